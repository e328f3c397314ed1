/*
 * Calls the game activity's statue_ methods through the inherited call helper and checks what they
 * change: views, analytics records, started intents, Robolectric shadows and messages sent to
 * Unity. Most tests use the inherited activity. Some start more activities with
 * StatueHost.launch() to see what a later launch shares with the first. Results are read from the
 * analytics classes' in-memory event lists, Robolectric shadows and the inherited sentToUnity and
 * startedIntents helpers.
 */
package com.beldafen.sculpture.idle.statue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.facebook.appevents.AppEventsLogger;
import com.umeng.analytics.MobclickAgent;

import host.StatueHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.time.Duration;
import java.util.Base64;

/** The device, analytics, share and store calls Unity makes on the game activity. */
public class StartTest extends GameTest {

    @Test
    public void laterLaunchIsCountedApartAndReportsLifecycleOnceUnityIsReady() throws Exception {
        // Runs the main-looper tasks due within one second; the first activity's splash overlay is
        // gone only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the splash overlay is gone", 0, player(activity).getChildCount());
        // Drops the first launch's events, so the checks below see only what the two later
        // launches record.
        MobclickAgent.events.clear();
        UnityPlayerActivity later = StatueHost.launch();
        // A direct hide removes this overlay at once, with no looper time passing.
        later.statue_hideSplashPage();
        // The looper is not advanced after this launch, so its overlay is still there when
        // checked.
        UnityPlayerActivity duringTheFade = StatueHost.launch();
        assertEquals(0, player(later).getChildCount());
        assertEquals("a launch during the fade keeps its overlay", 1, player(duringTheFade).getChildCount());
        // Later launches log init_launcher_page, never the new-user variant.
        assertTrue(MobclickAgent.events.contains("init_launcher_page"));
        assertFalse(MobclickAgent.events.contains("new_user_init_launcher_page"));
        assertTrue(sentToUnity("onAndroidLifecycleListener", "onResume"));
    }

    /**
     * Reads the content frame's first child as the player view: it has one child while the splash
     * overlay shows and none after.
     */
    private static ViewGroup player(UnityPlayerActivity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void deviceQueriesAnswer() throws Exception {
        assertEquals("1.0.1", call("statue_ver"));
        assertEquals(activity.getPackageName(), call("statue_pg"));
        // 35 is boxed to an Integer and compared with equals, so a Long result of 35 would fail.
        assertEquals(35, call("statue_sdk_int"));
        assertEquals("en_US", call("statue_lang"));
        assertFalse((Boolean) call("statue_isRoot"));
        assertFalse(((String) call("statue_getFirebaseToken")).isEmpty());
        assertEquals(StatueHost.ANDROID_ID, call("statue_aid"));
        // Builds the expected hash: the certificate's DER bytes hashed with SHA-1, then written in
        // standard Base64, which gives 28 characters for the 20-byte digest; statue_hash must
        // follow the same steps.
        try (InputStream pem = Files.newInputStream(Paths.get(StatueHost.SIGNING_CERTIFICATE))) {
            byte[] certificate = CertificateFactory.getInstance("X.509").generateCertificate(pem).getEncoded();
            String sha1 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(certificate));
            assertEquals(sha1, call("statue_hash"));
        }
    }

    @Test
    public void installReferrerIsKeptForUnityUntilCleared() throws Exception {
        // Set before StatueHost.launch(), whose start-up must pick up this referrer for the checks
        // below.
        System.setProperty("playstore.referrer", "utm_source=news&utm_campaign=spring");
        StatueHost.launch();
        assertTrue(sentToUnity("sendAdwords", "utm_source=news"));
        assertEquals("utm_source=news&utm_campaign=spring", call("statue_getAdWords"));
        // The event holds the referrer split at & and = into key/value pairs.
        assertTrue(MobclickAgent.events.contains("utm {utm_source=news, utm_campaign=spring}"));
        call("statue_clearAdWords");
        // A cleared referrer reads back as an empty string, not null.
        assertEquals("", call("statue_getAdWords"));
    }

    @Test
    public void feedbackMailCarriesTheProfile() throws Exception {
        // Signed in first, so the feedback mail started next can carry p-77.
        call("statue_onProfileSignIn", "p-77");
        call("statue_feedback", "crash");
        String started = startedIntents();
        assertTrue(started, started.contains("SENDTO") && started.contains("p-77"));
    }

    @Test
    public void copyPutsTextOnTheClipboardAndToastsTheTip() throws Exception {
        call("statue_copy", "code 123", "copied");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code 123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        call("statue_toast", "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWithoutWhatsAppOpensAChooserAndReportsSuccessOnReturn() throws Exception {
        call("statue_share", "{\"whatsapp\":\"look\",\"more\":\"look more\"}");
        assertTrue(startedIntents().contains("CHOOSER"));
        // Four seconds of looper time pass before the pause and resume that stand for leaving to
        // the chooser and coming back; success is checked only after the resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        assertTrue(sentToUnity("shareSuccess", "true"));
    }

    @Test
    public void levelsAndEventsReachAnalytics() throws Exception {
        call("statue_startLevel", "3");
        call("statue_onEventParam", "tap", "left");
        call("statue_onEvent", "buy", "{\"item\":\"hat\"}");
        call("statue_onFBEvent", "purchase", "2.5", "USD");
        assertTrue(MobclickAgent.events.contains("startLevel 3"));
        assertTrue(MobclickAgent.events.contains("tap left"));
        // A JSON object argument is recorded as a map: {"item":"hat"} becomes {item=hat}.
        assertTrue(MobclickAgent.events.contains("buy {item=hat}"));
        // Matched by prefix, since only the name and the value are pinned down: the string 2.5 is
        // logged as the double 2.5.
        assertTrue(AppEventsLogger.events.toString(), AppEventsLogger.events.stream().anyMatch(e -> e.startsWith("purchase 2.5")));
    }

    @Test
    public void storeAndWebCallsOpenTheirPages() throws Exception {
        call("statue_rateStar");
        call("statue_updateApp", "{\"pg\":\"" + activity.getPackageName() + "\",\"url\":\"https://example.org/new.apk\"}");
        call("statue_openWebPage", "https://example.org/help");
        String started = startedIntents();
        assertTrue(started, started.contains(activity.getPackageName()));
        assertTrue(started, started.contains("https://example.org/new.apk"));
        assertTrue(started, started.contains("https://example.org/help"));
        assertTrue((Boolean) call("statue_checkAppInstalled", "com.android.vending"));
        assertFalse((Boolean) call("statue_checkAppInstalled", "com.example.absent"));
    }

    @Test
    public void uidSurvivesARelaunch() throws Exception {
        call("statue_sendUID", "u-1001");
        // The in-memory uid is cleared first, so the launch must restore u-1001 from something
        // that outlives the activity.
        App.uid = "";
        StatueHost.launch();
        assertEquals("u-1001", App.uid);
    }

    @Test
    public void vibrationRunsAndCancels() throws Exception {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        call("statue_vibrate", "5000", "100");
        // Vibration may start off the calling thread, so this polls up to 100 times at 20 ms each,
        // two seconds in all.
        for (int wait = 0; wait < 100 && !shadowOf(vibrator).isVibrating(); wait++) {
            Thread.sleep(20);
        }
        assertTrue(shadowOf(vibrator).isVibrating());
        call("statue_virateCancel");
        // Checked with no wait, so the cancel must take effect before the call returns.
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void encryptedValueDecryptsBackOnlyWithItsSuffix() throws Exception {
        String encrypted = (String) call("statue_encryptedString", "hello", "k", "x");
        assertEquals("hello", call("statue_decryptedString", "k", encrypted, "x"));
        // A wrong suffix or an empty ciphertext gives an empty string rather than an exception.
        assertEquals("", call("statue_decryptedString", "k", encrypted, "y"));
        assertEquals("", call("statue_decryptedString", "k", "", "x"));
    }
}
