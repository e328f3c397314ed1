/*
 * Reads the install referrer string from the Play install referrer service and passes it to
 * analytics, device storage and a listener. getInstance returns one shared tracker, and init opens
 * a connection whose setup callback reads the referrer. A non-empty referrer is split into UTM
 * values for an analytics event, cut to 1024 characters, saved and passed to
 * GameContext.referrerListener. On a disconnect, init is called again, at first right away and
 * later through a delayed handler post. The retry count and the received flag are static fields
 * shared by every call.
 */
package com.beldafen.sculpture.idle.statue;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.GameContext;

import app.util.Analytics;
import app.util.DeviceUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InstallReferrerTracker {

    public static final String TAG = "PlayInstallReferrer";

    private InstallReferrerClient referrerClient;

    /**
     * Built once and reused, so removeCallbacks at the retry limit can cancel the pending post.
     */
    private Runnable retryRunnable = null;
    /**
     * Counts disconnect callbacks across all init calls. It is static and never reset, so the
     * retry limits hold for the whole process.
     */
    private static int retryCount = 0;

    /**
     * Set only after a non-empty referrer has been saved. Once it is true, a disconnect skips the
     * immediate-retry branch.
     */
    private static boolean referrerReceived = false;

    /**
     * The no-argument constructor binds this handler to the Looper of the thread that first loads
     * the class, so that thread must have a Looper.
     */
    private static final Handler handler = new Handler();

    /**
     * Holder idiom: the JVM builds INSTANCE the first time getInstance touches this class, and
     * class-initialization locking yields a single instance.
     */
    private static class InstanceHolder {
        private final static InstallReferrerTracker INSTANCE = new InstallReferrerTracker();
    }

    public static InstallReferrerTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private InstallReferrerTracker() {
    }

    public void init(final Context context) {
        // A restricted context starts no connection, so no callbacks or retries follow from this
        // call.
        if (context.isRestricted()) {
            // The current user is a restricted user.
            return;
        }
        // Each call builds a new client from the application context and overwrites the field, so
        // the callbacks below act on the newest client.
        referrerClient = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Only OK reads the referrer. The other codes just log and schedule nothing.
                switch (responseCode) {
                    case InstallReferrerResponse.OK:
                        // Connection established
                        Log.v(TAG, "Connection established");
                        try {
                            // getInstallReferrer can throw, for example a RemoteException. The
                            // catch below prints it and leaves referrerReceived false.
                            String referrerUrl = referrerClient.getInstallReferrer().getInstallReferrer();

                            Log.v(TAG, "referrerUrl: " + referrerUrl);
                            // An empty referrer leaves the connection open and the flag false. A
                            // later disconnect still takes the immediate-retry path while the
                            // count is under 100.
                            if (!TextUtils.isEmpty(referrerUrl)) {
                                saveReferrer(context.getApplicationContext(), referrerUrl);
                                referrerReceived = true;
                                if (referrerClient != null) {
                                    referrerClient.endConnection();
                                }
                            }

                        }catch (Exception ex){
                            ex.printStackTrace();
                        }


                        break;
                    case InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        // API not available on the current Play Store app
                        Log.v(TAG, "API not available on the current Play Store app.");
                        break;
                    case InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        // Connection couldn't be established
                        Log.v(TAG, "Connection couldn't be established.");
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

                Log.v(TAG, "onInstallReferrerServiceDisconnected Try to restart the connection on the next request");

                // The dropped connection is ended before init replaces the client with a new one.
                if (referrerClient != null) {
                    referrerClient.endConnection();
                }

                // 前 100 次立即重试，之后每 3 分钟重试一次
                if (!referrerReceived && retryCount < 100) {
                    retryCount++;
                    init(context.getApplicationContext());
                } else {
                    retryCount++;
                    if (retryCount >= 120) {

                        // 最多重试 120 次
                        if (retryRunnable != null) {
                            handler.removeCallbacks(retryRunnable);
                            retryRunnable = null;
                        }
                        return;
                    }

                    if (retryRunnable == null) {
                        retryRunnable = new Runnable() {
                            @Override
                            public void run() {
                                init(context.getApplicationContext());
                            }
                        };
                    }

                    // 3 * 60000 ms is 180000 ms.
                    handler.postDelayed(retryRunnable, 3 * 60000);
                }
            }
        });
    }

    /**
     * The UTM split runs on the full referrer, and only the stored and listener copies are cut.
     * For a 1500-character referrer, analytics sees all 1500 characters and storage keeps the
     * first 1024.
     */
    private void saveReferrer(Context context, String referrer) {
        // referrer=Viber&utm_source=pushdialog&utm_campaign=BR_HK_T1_181207_SA3
        trackUtmParams(context,referrer);

        if(referrer.length() > 1024) {
            referrer = referrer.substring(0, 1024);
        }

        DeviceUtils.putString(context, "KEY_ADWORDS_REFERRER", referrer);
        // The listener gets the truncated string, and only if one is registered when the referrer
        // arrives. A listener set later is not called back from here.
        if (GameContext.referrerListener != null) {
            GameContext.referrerListener.onReferrer(referrer);
        }
    }

    /**
     * Appending the referrer as a query string to a store details address lets
     * Uri.getQueryParameter decode each key. For utm_source=ads&utm_medium=cpc the map becomes
     * {utm_source=ads, utm_medium=cpc}, in utmKeys order. Absent or empty keys are left out, and
     * the event is sent even when the map is empty.
     */
    private void trackUtmParams(Context context, String referrer) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id= com.beldafen.sculpture.idle.statue&" + referrer);

        List<String> utmKeys = Arrays.asList("utm_source", "utm_medium", "utm_term", "utm_content", "utm_campaign");
        Map<String, String> utmParams = new LinkedHashMap<>();
        for (String utmName : utmKeys) {
            putUtmParam(uri, utmName, utmParams);
        }

        for (Map.Entry<String, String> entry : utmParams.entrySet()) {
            Log.v(TAG, "utm_split: " + entry.getKey() + "=" + entry.getValue());
        }

        Analytics.onEvent(context, "utm", utmParams);
    }

    private void putUtmParam(Uri uri, String queryName, Map<String, String> params) {
        String queryValue = uri.getQueryParameter(queryName);
        if (!TextUtils.isEmpty(queryValue)) {
            params.put(queryName, queryValue);
        }
    }
}
