/*
 * Drives an IronSource interstitial through the InterstitialAdBase lifecycle. loadAd installs a
 * listener on the SDK, and the SDK's callbacks are re-posted onto the base class's handler before
 * they reach the notify methods. When an ad closes, a new one is requested immediately, so the
 * next show normally finds one ready. show and isAdReady ask the SDK directly for readiness
 * instead of keeping a local flag.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import ads.manager.InterstitialAdManager;

import com.ironsource.mediationsdk.IronSource;

import errors.IronSourceError;

import ads.interstitial.InterstitialAdBase;

import java.util.Map;

import ads.common.AppLog;

import sdk.InterstitialListener;

/**
 * 插屏广告
 */

public class IronSourceInterstitialAd extends InterstitialAdBase {

    /**
     * Log tag only.
     */
    private static String TAG = "IronSourceInterstitialData";

    public IronSourceInterstitialAd(Context context, String adKey) {
        super(context, adKey);
    }

    /**
     * Every callback only logs and then posts its work to handler, so the base class's notify
     * methods run on the handler's thread and not on the SDK's calling thread.
     */
    private InterstitialListener interstitialListener = new InterstitialListener() {
        /**
         *当插屏广告“load”成功并准备好显示时调用。
         */
        @Override
        public void onInterstitialAdReady() {
            AppLog.v(TAG, "IronSource 插屏 onInterstitialAdReady");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyLoaded();
                }
            });
        }

        /**
         * 当插屏广告“load”尝试失败时调用。
         */
        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            AppLog.v(TAG, "IronSource 插屏 onInterstitialAdLoadFailed");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyLoadFailed();
                }
            });
        }

        /**
         * 当插屏广告打开时调用。
         */
        @Override
        public void onInterstitialAdOpened() {
            AppLog.v(TAG, "IronSource 插屏 onAdOpened");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyOpened();
                }
            });
        }

        /**
         * 当插屏广告被用户关闭时调用，随后重新加载。
         */
        @Override
        public void onInterstitialAdClosed() {
            AppLog.v(TAG, "IronSource 插屏 onAdClosed");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The close is reported first, then a new load is started and announced, so
                    // listeners see the close before the next load begins.
                    notifyClosed();
                    IronSource.loadInterstitial();
                    notifyLoadStart();
                }
            });
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            AppLog.v(TAG, "IronSource 插屏 onInterstitialAdLoadFailed");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A failed show is reported through the same load-failed notification that a
                    // failed load uses.
                    notifyLoadFailed();
                }
            });
        }

        /**
         * 当插屏广告被点击时调用。
         */
        @Override
        public void onInterstitialAdClicked() {
            AppLog.v(TAG, "IronSource 插屏 onAdClicked");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyClicked();
                }
            });
        }

        @Override
        public void onInterstitialAdShowSucceeded() {

        }
    };


    @Override
    public void recycle() {
        super.recycle();
    }

    @Override
    protected boolean show() {
        // Readiness is checked first so a show is only attempted when the SDK has an ad cached;
        // the return value tells the caller whether anything was shown.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(mUnitId);
            return true;
        } else {
            // 未就绪时重新加载
            IronSource.loadInterstitial();
            // Starting a reload here means a failed show attempt also queues the next ad.
            notifyLoadStart();
            return false;
        }
    }

    @Override
    protected Map<String, String> getPlatformIds() {
        return InterstitialAdManager.platformIds;
    }

    @Override
    protected boolean isAdReady() {
        if (IronSource.isInterstitialReady()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void loadAd() {
        // TextUtils.isEmpty covers both a null and a "" unit id; in either case no listener is
        // installed and no load starts.
        if (TextUtils.isEmpty(mUnitId)){
            return;
        }
        // Installed on every call, so the SDK delivers its callbacks to this instance's listener
        // from now on.
        IronSource.setInterstitialListener(interstitialListener);
        // An ad that is already cached is reported as loaded at once, skipping super.loadAd and
        // any new SDK request.
        if (isAdReady()) {
            notifyLoaded();
            return;
        }
        super.loadAd();
        IronSource.loadInterstitial();
        notifyLoadStart();
    }

    @Override
    protected void clearData() {

    }

    @Override
    public String getName() {
        return "iron_source";
    }
}
