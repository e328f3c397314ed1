// Stand-in for the IronSource mediation SDK (an ad service that is not rebuilt): every request is filled at once on the main thread (the offerwall opens as an Intent), unless the system property ironsource.fail holds an error code, which every load then fails with, which no registry serves: called members only.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import errors.IronSourceError;
import model.Placement;
import sdk.InterstitialListener;
import sdk.OfferwallListener;
import sdk.RewardedVideoListener;

public class IronSource {

    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER
    }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static String userId;
    private static String appKey;
    private static Activity offerwallActivity;
    private static boolean offerwallAvailable;
    private static boolean interstitialReady;
    private static boolean videoAvailable;
    private static OfferwallListener offerwallListener;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener videoListener;

    private static IronSourceError failure() {
        Integer code = Integer.getInteger("ironsource.fail");
        return code == null ? null : new IronSourceError(code, "load failed with code " + code);
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /** Starts a fresh session: nothing is loaded yet. */
    public static void init(Activity activity, String key, AD_UNIT... units) {
        appKey = key;
        interstitialReady = false;
        for (AD_UNIT unit : units) {
            if (unit == AD_UNIT.OFFERWALL) {
                offerwallActivity = activity;
                offerwallAvailable = true;
                handler.post(() -> {
                    if (offerwallListener != null) {
                        offerwallListener.onOfferwallAvailable(true);
                    }
                });
            }
        }
        setVideoAvailable(failure() == null);
    }

    /** Initialises every ad unit. */
    public static void init(Activity activity, String key) {
        init(activity, key, AD_UNIT.values());
    }

    /**
     * These lifecycle bodies are empty here, so they change nothing; the real SDK pauses and
     * resumes its ad sessions on them.
     */
    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static boolean isOfferwallAvailable() {
        return offerwallAvailable;
    }

    /**
     * Opened and closed fire together at once here; the real SDK reports closed only when the user
     * leaves the offerwall.
     */
    public static void showOfferwall() {
        IronSourceError error = failure();
        handler.post(() -> {
            if (offerwallListener == null) {
                return;
            }
            if (error != null) {
                offerwallListener.onOfferwallShowFailed(error);
            } else {
                offerwallActivity.startActivity(new Intent("ironsource.OFFERWALL").putExtra("user_id", userId));
                offerwallListener.onOfferwallOpened();
                offerwallListener.onOfferwallClosed();
            }
        });
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        videoListener = listener;
    }

    private static void setVideoAvailable(boolean available) {
        videoAvailable = available;
        handler.post(() -> {
            if (videoListener != null) {
                videoListener.onRewardedVideoAvailabilityChanged(available);
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return videoAvailable && appKey != null;
    }

    /**
     * No availability check here: a show plays and rewards even with no video loaded, where the
     * real SDK reports onRewardedVideoAdShowFailed.
     */
    public static void showRewardedVideo(String placementName) {
        videoAvailable = false;
        handler.post(() -> {
            if (videoListener != null) {
                videoListener.onRewardedVideoAdOpened();
                videoListener.onRewardedVideoAdStarted();
                videoListener.onRewardedVideoAdEnded();
                videoListener.onRewardedVideoAdRewarded(new Placement(placementName));
                videoListener.onRewardedVideoAdClosed();
            }
            setVideoAvailable(failure() == null);
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        IronSourceError error = failure();
        handler.post(() -> {
            interstitialReady = error == null;
            if (interstitialListener == null) {
                return;
            }
            if (error != null) {
                interstitialListener.onInterstitialAdLoadFailed(error);
            } else {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * This shows even when isInterstitialReady is false; the real SDK calls
     * onInterstitialAdShowFailed in that case.
     */
    public static void showInterstitial(String placementName) {
        interstitialReady = false;
        handler.post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdOpened();
                interstitialListener.onInterstitialAdShowSucceeded();
                interstitialListener.onInterstitialAdClosed();
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        IronSourceError error = failure();
        handler.post(() -> {
            if (banner.destroyed || banner.listener == null) {
                return;
            }
            if (error != null) {
                banner.listener.onBannerAdLoadFailed(error);
            } else {
                banner.listener.onBannerAdLoaded();
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
        banner.removeAllViews();
    }
}
