/*
 * Static helpers that wrap platform calls for the game: logging, toasts, device and signature
 * details, store and URL launching, sharing, clipboard, feedback mail and Firebase login state.
 * Most of them reach the platform through GameContext.activity, so it must be set before they run.
 * Several post their work to that activity's UI thread with runOnUiThread, so they can be called
 * from any thread. Calls back into the Unity player go through UnitySendMessage, which forwards
 * only once unityReady is true.
 */
package com.beldafen.sculpture.idle.statue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import app.GameContext;

import util.DeviceIdProvider;
import app.util.DeviceUtils;
import app.util.Logger;
import util.RootChecker;
import utils.ShareIntentFactory;

import app.model.ShareData;
import app.model.UpdateInfo;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;
import com.ut.device.UTDevice;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class UnityBridge {

    private static String TAG = "game_log";

    public static void logVerbose(String message) {
        Logger.v(TAG, message);
    }

    public static void logDebug(String message) {
        Logger.d(TAG, message);
    }

    /**
     * The toast is posted to the UI thread, so callers on other threads can use this.
     */
    public static void showToast(final String message) {
        GameContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(GameContext.activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The JSON is parsed on the calling thread, so a malformed string throws there, before
     * anything is posted. If the target package is this app, an empty url opens its store page and
     * any other url is opened as a view intent. For another package, its launch intent is started
     * if it has one, and otherwise the same store-or-url choice applies. Every exception inside
     * the runnable is swallowed.
     */
    public static void update(String json) {
        final UpdateInfo updateInfo = GameContext.gson.fromJson(json, UpdateInfo.class);
        GameContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    if (TextUtils.equals(updateInfo.getPackageName(), GameContext.activity.getPackageName())) {
                        if(TextUtils.isEmpty(updateInfo.getUrl())){
                            Intent intent = ShareIntentFactory.createStoreIntent(GameContext.activity,updateInfo.getPackageName(),false);
                            if(intent!=null){
                                GameContext.activity.startActivity(intent);
                            }
                        }
                        else{
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.getUrl()));
                            GameContext.activity.startActivity(intent);
                        }
                    } else {

                        // Example: for a package that is not installed and an empty url, this
                        // returns null, and the store intent from ShareIntentFactory is started if
                        // the factory gives one.
                        Intent intent = GameContext.activity.getPackageManager()
                                .getLaunchIntentForPackage(updateInfo.getPackageName());

                        if (intent == null) {
                            if(TextUtils.isEmpty(updateInfo.getUrl())){
                                Intent storeIntent = ShareIntentFactory.createStoreIntent(GameContext.activity,updateInfo.getPackageName(),false);
                                if(storeIntent!=null){
                                    GameContext.activity.startActivity(storeIntent);
                                }
                            }
                            else{
                                Intent openuriIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.getUrl()));
                                GameContext.activity.startActivity(openuriIntent);
                            }
                        } else {
                            GameContext.activity.startActivity(intent);
                        }
                    }

                } catch (Exception e) {
                }
            }
        });
    }

    public static boolean isRoot() {
        return RootChecker.isRooted();
    }

    public static boolean isDebuggable() {
        return DeviceUtils.isDebuggable();
    }

    public static boolean isProxy() {
        return DeviceUtils.isProxy();
    }

    /**
     * A null, empty or failed lookup returns the fixed CAN_NOT_GET_ANDROID_ID text, so callers
     * never get null or empty.
     */
    public static String getAndroidId() {
        try {
            String androidID = Settings.Secure.getString(GameContext.activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidID)) {
                return androidID;
            } else {
                return "CAN_NOT_GET_ANDROID_ID";
            }
        } catch (Exception ex) {
            return "CAN_NOT_GET_ANDROID_ID";
        }
    }

    /**
     * Returns an empty string when DeviceIdProvider throws.
     */
    public static String getDeviceId() {
        try {
            return DeviceIdProvider.getDeviceId(GameContext.activity);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getUtdid() {
        return UTDevice.getUtdid(GameContext.activity);
    }


    /**
     * 获取签名的SHA1值
     */
    public static String getSignatureSha1() {

        // Returns empty when no activity is set. Otherwise it takes a signing certificate from
        // GET_SIGNATURES, parses it as X.509 and hashes its DER encoding with SHA-1. If the digest
        // step throws, the result is null.
        Context context = GameContext.activity;
        if (context == null) {
            return "";
        }
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature is used, so an app with several signers is identified by that
        // one.
        Signature sig = packageInfo.signatures[0];
        byte[] signatureCert = sig.toByteArray();
        InputStream input = new ByteArrayInputStream(signatureCert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate certificate = null;
        try {
            certificate = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        String sha1 = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] digest = md.digest(certificate.getEncoded());
            // The 20-byte SHA-1 digest is Base64-encoded without line breaks. That gives a
            // 28-character string, not 40 hex digits.
            sha1 = Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return sha1;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Configuration.locale.toString joins language and country with an underscore, for example
     * en_US, or gives just en when no country is set.
     */
    public static String getLocale() {
        return GameContext.activity.getResources().getConfiguration().locale.toString();
    }

    public static String getManufacturer() {
        return DeviceUtils.sanitize(Build.MANUFACTURER);
    }

    public static String getModel() {
        return DeviceUtils.sanitize(Build.MODEL);
    }

    public static String getDeviceInfo() {
        return DeviceUtils.getDeviceInfo(GameContext.activity);
    }

    public static void initAds() {
    }

    public static void showAd() {
    }

    public static void hideAd() {
    }

    public static String getCountryCode() {
        return "";
    }

    public static boolean isChinaRegion() {
        return false;
    }

    public static String getChannel() {
        return "";
    }

    /**
     * Returns the fixed text 1.0.1, whatever versionName the installed package has. getVersionCode
     * likewise returns a fixed 2.
     */
    public static String getAppVersion() {
        return "1.0.1";
    }

    public static int getVersionCode() {
        return 2;
    }

    public static String getUserId() {
        return "";
    }

    public static boolean isTestMode() {
        return false;
    }

    public static void startSession() {
    }

    public static void endSession() {
    }

    public static void pauseSession() {
    }

    public static void exit() {
    }

    public static boolean isNetworkAvailable() {

        return false;
    }


    public static void stopTrackingEvent(String key, String label) {
    }

    public static void onEvent(String eventName) {
    }

    public static void trackEvent(String eventName) {

    }

    public static boolean isPurchaseEnabled() {
        return false;
    }

    public static String getString(String key, String defValue) {

        return "";
    }

    public static void putString(String key, String value) {

    }

    public static void setIntValue(String key, int value) {

    }

    /**
     * True only when FirebaseAuth has a current user. logUserInfo signs that user out, and after
     * that this returns false.
     */
    public static boolean isLoggedIn() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        return auth != null && auth.getCurrentUser() != null;
    }

    /**
     * Logs the current user's fields when there is one, then signs out whenever an auth instance
     * exists, so calling this ends the login.
     */
    public static void logUserInfo() {

        FirebaseAuth auth = FirebaseAuth.getInstance();
        if (auth != null) {
            FirebaseUser user = auth.getCurrentUser();
            if (user != null) {
                Logger.v("LoginActivity", " emal: " + user.getEmail() + " photoUrl: " + user.getPhotoUrl() +
                        " uid: " + user.getUid() + " providerId: " + user.getProviderId());
            }

            auth.signOut();
        }
    }

    public static void shareTextToWhatsApp(String data) {
        // Parsed with a new Gson rather than GameContext.gson, and on the caller's thread, so bad
        // JSON throws before anything is posted.
        final ShareData shareData = new Gson().fromJson(data, ShareData.class);
        GameContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If no WhatsApp share activity is found, more is copied with a toast and offered
                // through the generic share sheet. whatsapp is not used in that fallback.
                if (!ShareUtils.shareText(GameContext.activity, ShareUtils.WHATSAPP_PACKAGE, shareData.whatsapp)) {
                    ShareUtils.copyToClipboard(GameContext.activity, shareData.more, "Share Content Copied!");
                    ShareUtils.shareText(GameContext.activity, null, shareData.more);
                }
            }
        });
    }

    /**
     * Uses the factory's store intent when it returns one. Otherwise it opens the store details
     * web page for packageName. Any failure to start, such as no activity to handle it, is
     * swallowed.
     */
    public static void openAppStore(String packageName) {
        try {

            Intent intent = ShareIntentFactory.createStoreIntent(GameContext.activity,packageName,false);
            if(intent!=null){
                GameContext.activity.startActivity(intent);
            }
            else{
                GameContext.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } catch (Exception e) {

        }
    }

    /**
     * versionName stays empty if the lookup fails. subjectResId is formatted with two arguments,
     * the app name and versionName. If no mail app can take the intent, the failure is ignored.
     */
    public static void sendFeedbackEmail(Context context, String to, int subjectResId, String productName, String uid, String errorMsg) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + to));

        String subject = context.getString(subjectResId, context.getString(R.string.app_name), versionName);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // Trace: with an empty errorMsg the body is the product name, two blank lines, then User
        // ID. Each later line begins with its own newline.
        String content = productName + "\n\n";
        if (!TextUtils.isEmpty(errorMsg)) {
            content += "\nError: " + errorMsg;
        }

        content += "\nUser ID: " + uid;
        content += "\nDevice Brand: " + Build.MANUFACTURER + " " + Build.MODEL;
        content += "\nAndroid: " + Build.VERSION.RELEASE;
        content += "\nOS Version: " + versionName;
        content += "\nLanguage Code: " + context.getResources().getConfiguration().locale.toString(); // 语言代码
        content += "\n\n";
        intent.putExtra(Intent.EXTRA_TEXT, content);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // do nothing
        }
    }

    public static void copyText(String text, String tips) {
        ShareUtils.copyToClipboard(GameContext.activity, text, tips);
    }

    /**
     * Unlike openAppStore there is no catch, so if no activity handles the URL,
     * ActivityNotFoundException reaches the caller.
     */
    public static void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        GameContext.activity.startActivity(intent);
    }

    /**
     * Messages sent while unityReady is false are dropped, not queued.
     */
    public static void UnitySendMessage(String target, String methodName, String args) {

        if (UnityBridge.unityReady) {
            UnityPlayer.UnitySendMessage(target, methodName, args);
        }
    }

    public static Boolean isAppInstalled(String packageName) {
        return DeviceUtils.isAppInstalled(GameContext.activity, packageName);
    }

    /**
     * Posted to the UI thread, so callers on any thread can use this.
     */
    public static void launchNativeView(final String packageName) {
        GameContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DeviceUtils.launchNativeView(GameContext.activity, packageName);
            }
        });
    }

    public static boolean unityReady = false;
}
