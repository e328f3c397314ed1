package utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * Connectivity check and the intent that opens an app's page in Google Play.
 */
public class ShareIntentFactory {
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * An intent for the market page of packageName, aimed at the Play Store app when it is
     * installed; null when nothing can open it. newTask adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent createStoreIntent(Context context, String packageName, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Intent store = new Intent(intent).setPackage(PLAY_STORE_PACKAGE);
        if (store.resolveActivity(context.getPackageManager()) != null) {
            return store;
        }
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }
}
