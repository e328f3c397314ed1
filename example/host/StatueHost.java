/*
 * Drives the game activity under Robolectric from a text file of calls. run applies "set
 * key=value" lines as system properties and launches at the first call line: prepareDevice, then
 * activity setup, then settle. Each call line goes to call, which picks a public method of the
 * activity by name and argument count, converts the text arguments, invokes the method and settles
 * again. settle idles the main looper and builds any activity the game started, keeping every
 * started intent in the static list and passing a finished screen's result back to the game. A
 * file with no call lines still gets one launch at the end.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;

import com.beldafen.sculpture.idle.statue.UnityPlayerActivity;

import keystore.AndroidKeyStoreProvider;
import playstore.InstallReferrerBinder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Plays Unity's part under Robolectric, which plays Android: launches the game activity, then runs
 * the calls of an input file, one a line: "method|arg|arg", or "set key=value" for a stand-in's
 * setting. It launches at the first call line, so settings above it are in force at the launch.
 * It prints what each call returns and every message sent to Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class StatueHost {

    public static void main(String[] args) {
        // The path travels as a system property because JUnitCore runs the test method without
        // arguments; the default is example/calls.txt.
        System.setProperty("host.input", args.length > 0 ? args[0] : "example/calls.txt");
        Result result = JUnitCore.runClasses(StatueHost.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        UnityPlayerActivity activity = null;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("host.input")))) {
            line = line.trim();
            // Lines are trimmed first, so indented comments and whitespace-only lines are skipped
            // as well.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (line.startsWith("set ")) {
                // The limit of 2 keeps any later "=" in the value, so "set a=b=c" sets a to "b=c".
                // An empty value clears the property. A line with no "=" yields one element, and
                // reading setting[1] then throws, ending the test.
                String[] setting = line.substring(4).split("=", 2);
                if (setting[1].isEmpty()) {
                    System.clearProperty(setting[0]);
                } else {
                    System.setProperty(setting[0], setting[1]);
                }
                continue;
            }
            if (activity == null) {
                activity = launch();
            }
            // A limit of -1 keeps trailing empty fields, so "m|a|" calls m with "a" and "", while
            // a bare "m" calls it with no arguments.
            String[] parts = line.split("\\|", -1);
            String[] args = new String[parts.length - 1];
            System.arraycopy(parts, 1, args, 0, args.length);
            System.out.println("> " + line);
            // call settles before it returns, so the screens a call opened are printed before its
            // return value.
            Object returned = call(activity, parts[0], args);
            // Reflection returns null for void methods, so these print no "<" line, and neither do
            // methods that return null.
            if (returned != null) {
                System.out.println("< " + returned);
            }
        }
        // Guarantees one launch, with all the settings, even when the file holds only settings and
        // comments.
        if (activity == null) {
            launch();
        }
    }

    /** The certificate that the device holds as the game package's signer. */
    public static final String SIGNING_CERTIFICATE = "example/host/signing-cert.pem";

    /** The device's ANDROID_ID. */
    public static final String ANDROID_ID = "5f3a9c0e7d21b468";

    /**
     * What a device gives the game: the key store, the game package's signing certificate, an
     * ANDROID_ID, the Play Store's referrer service, granted permissions.
     */
    public static void prepareDevice() throws Exception {
        // Everything here runs before the activity is built, so the game's onCreate already sees
        // the key store, signature, ANDROID_ID, service binding and permission.
        AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        // The PEM certificate becomes the only signature in the package info that the shadow
        // package manager returns for the app's own package.
        try (InputStream pem = Files.newInputStream(Paths.get(SIGNING_CERTIFICATE))) {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(pem);
            shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                    new Signature[]{new Signature(certificate.getEncoded())};
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        // Installs the store package, registers its referrer service with the bind action as an
        // intent filter, and maps a bind with that action and component to an
        // InstallReferrerBinder, so a client binding there receives this binder.
        ComponentName store = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo storeInfo = new PackageInfo();
        storeInfo.packageName = store.getPackageName();
        storeInfo.versionCode = 90000000;
        storeInfo.applicationInfo = new ApplicationInfo();
        storeInfo.applicationInfo.packageName = store.getPackageName();
        shadowOf(app.getPackageManager()).installPackage(storeInfo);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForService(store,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store),
                store, new InstallReferrerBinder());
        // RECEIVE_SMS is granted at runtime; no other permission is granted here.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECEIVE_SMS);
    }

    public static UnityPlayerActivity launch() throws Exception {
        prepareDevice();
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Settling straight after setup handles the screens the game opens while it is being
        // created.
        settle(activity);
        return activity;
    }

    /** Every screen the game opened, in order. */
    public static final List<Intent> started = new ArrayList<>();

    /** Runs the main thread until it is idle, and the screens the game opened, handing back their results. */
    public static void settle(Activity activity) {
        // Each round handles one started intent; after 20 rounds any intents still queued are left
        // untouched, and the loop returns early once none is pending.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) {
                return;
            }
            System.out.println("  started " + started);
            StatueHost.started.add(started);
            // Intents with no component, or naming a missing class, a non-Activity or the game
            // activity itself, are recorded but no screen is built.
            Class<? extends Activity> screen = screenClass(started);
            if (screen == null) {
                continue;
            }
            // The screen is built from the started intent so it sees its extras, and the main
            // looper is idled so the screen can finish itself.
            Activity opened = Robolectric.buildActivity(screen, started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Only a screen that finished passes its result code and result intent back to the
            // game activity.
            if (opened.isFinishing()) {
                try {
                    shadowOf(activity).receiveResult(started, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // Opened with startActivity, so no result goes back.
                }
            }
        }
    }

    private static Class<? extends Activity> screenClass(Intent intent) {
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            return Activity.class.isAssignableFrom(type) && type != UnityPlayerActivity.class ? type.asSubclass(Activity.class) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Calls a public statue_* method by name, converting the text arguments to its parameter types. */
    public static Object call(Activity activity, String name, String... args) throws Exception {
        // Among methods with this name and argument count whose arguments all convert, the one
        // with the most non-String parameters wins, and ties keep the earlier one in getMethods
        // order. With overloads f(String) and f(int), "f|5" converts for both, and the int version
        // wins with 1 typed parameter against 0. "f|x" fails the int parse and falls back to
        // f(String).
        Method best = null;
        Object[] bestValues = null;
        int bestTyped = -1;
        for (Method method : activity.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
                continue;
            }
            Object[] values = new Object[args.length];
            int typed = 0;
            try {
                for (int i = 0; i < args.length; i++) {
                    Class<?> type = method.getParameterTypes()[i];
                    values[i] = convert(type, args[i]);
                    typed += type == String.class ? 0 : 1;
                }
            } catch (RuntimeException | org.json.JSONException notThisOne) {
                continue;
            }
            if (typed > bestTyped) {
                best = method;
                bestValues = values;
                bestTyped = typed;
            }
        }
        if (best == null) {
            throw new NoSuchMethodException(name + " with " + args.length + " arguments");
        }
        // An exception thrown by the invoked method arrives wrapped in InvocationTargetException,
        // propagates and ends the test.
        Object returned = best.invoke(activity, bestValues);
        // Settling after every call handles screens the call opened and delivers their results
        // before the next line is read.
        settle(activity);
        return returned;
    }

    private static Object convert(Class<?> type, String text) throws org.json.JSONException {
        if (type == String.class) {
            // Only String parameters can receive null, written as the literal text "null"; the
            // other types have no null form.
            return "null".equals(text) ? null : text;
        } else if (type == int.class) {
            return Integer.parseInt(text);
        } else if (type == long.class) {
            return Long.parseLong(text);
        } else if (type == double.class) {
            return Double.parseDouble(text);
        } else if (type == boolean.class) {
            // parseBoolean returns false for any text except "true" in any case, so a boolean
            // parameter never rules out an overload.
            return Boolean.parseBoolean(text);
        } else if (type == Map.class) {
            // A Map parameter is read from a JSON object, with every value taken through
            // getString. Text that is not a JSON object throws JSONException and rules out that
            // overload.
            JSONObject json = new JSONObject(text);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        }
        // Any other parameter type throws here, and call skips that method as it would for any
        // failed conversion.
        throw new IllegalArgumentException(type.toString());
    }
}
