/*
 * Static helpers over one private SharedPreferences file, plus device and package checks. The
 * preference writes use apply, so they return before the value reaches disk. getDeviceInfo builds
 * a pipe-separated description from sanitized build fields.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.beldafen.sculpture.idle.statue.App;

/**
 * Stored settings and facts about the device and the installed apps.
 */
public class DeviceUtils {
    private static final String PREFS = "statue_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** True when the app was built debuggable. */
    public static boolean isDebuggable() {
        // False when App.context is not yet set, rather than failing.
        return App.context != null
                && (App.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** True when an HTTP proxy is set for the device. */
    public static boolean isProxy() {
        // Reads only the Java system property, so a proxy known only to other settings goes
        // unseen.
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }

    /** Spaces and characters outside printable ASCII become '_'; null gives "". */
    public static String sanitize(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : value.trim().toCharArray()) {
            // Keeps characters from '!' to '~'. Spaces inside the text and anything else become
            // '_', so "Pixel 7 Pro" gives "Pixel_7_Pro" and a value can never contain '|'.
            sb.append(c > ' ' && c < 127 ? c : '_');
        }
        return sb.toString();
    }

    public static String getDeviceInfo(Context context) {
        // The manufacturer and model are sanitized so they cannot add extra '|' fields; the SDK
        // level and locale, such as en_US, are appended as they are.
        return sanitize(Build.MANUFACTURER) + "|" + sanitize(Build.MODEL) + "|" + Build.VERSION.SDK_INT
                + "|" + context.getResources().getConfiguration().locale;
    }

    /**
     * An empty or null name is false without asking the package manager.
     */
    public static Boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Throws NameNotFoundException when the package is not installed, which is reported as
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts the launcher activity of the named package; false when it has none. */
    public static boolean launchNativeView(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        // Needed because the context may not be an Activity, and starting an activity from one
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
