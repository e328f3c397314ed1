/*
 * Adapts an AdMob InterstitialAd to the shared interstitial base. loadAd creates the SDK object
 * once, installs a listener that forwards SDK events to the base notify methods, and requests an
 * ad; show displays it once it is loaded. After each close the listener requests the next ad at
 * once, so one instance keeps cycling through load, show and close. Readiness is read from the SDK
 * on the main thread and from the base mLoaded flag on other threads.
 */
package ads.admob;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Map;

import ads.manager.AdPriorityConfig;
import ads.interstitial.InterstitialAdBase;
import ads.common.AppLog;

public class AdmobInterstitialData extends InterstitialAdBase {
    private static String TAG = "AdmobInterstitialData";

    private InterstitialAd interstitialAd = null;

    public AdmobInterstitialData(Context context, String key) {
        super(context, key);
        AppLog.v(TAG, "Admob 插屏 mUnitId = " + mUnitId);
    }

    @Override
    public void recycle() {
        super.recycle();
    }

    @Override
    protected boolean show() {
        // Returns true only when an ad was actually shown. Otherwise, if no request is in flight,
        // it starts one so a later call can succeed, and returns false.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
            return true;
        }

        if (interstitialAd != null && !interstitialAd.isLoading() &&
                !interstitialAd.isLoaded()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            interstitialAd.loadAd(builder.build());
            notifyLoadStart();
        }

        return false;
    }

    @Override
    protected Map<String, String> getPlatformIds() {
        return AdPriorityConfig.interstitialPriorityGroup.admobUnitIds;
    }

    @Override
    protected boolean isAdReady() {
        // The SDK object is queried only on the main thread; other threads fall back to the base
        // class's mLoaded flag.
        if (isMainThread()) {
            return interstitialAd != null && interstitialAd.isLoaded();
        }

        return mLoaded;
    }

    @Override
    public void loadAd() {
        // A load that is already running is not started twice, and an ad that is already loaded is
        // reported at once without a new request.
        if (mLoading) {
            return;
        }

        if (isAdReady()) {
            notifyLoaded();
            return;
        }

        super.loadAd();

        // A null or empty unit id stops here, after the base loadAd has already run.
        if (TextUtils.isEmpty(mUnitId)) {
            return;
        }

        // The SDK object is created once and reused, while the listener is installed again on
        // every loadAd.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(mContext);
            interstitialAd.setAdUnitId(mUnitId);
        }

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AppLog.v(TAG, "Admob 插屏 onAdLoaded");
                super.onAdLoaded();
                notifyLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AppLog.v(TAG, "Admob 插屏 onAdFailedToLoad");
                super.onAdFailedToLoad(errorCode);
                notifyLoadFailed();
            }

            @Override
            public void onAdOpened() {
                AppLog.v(TAG, "Admob 插屏 onAdOpened");
                super.onAdOpened();
                notifyOpened();
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the app is reported as a click; onAdClicked below is empty, so this is
                // the only path that reports a click.
                super.onAdLeftApplication();
                AppLog.v(TAG, "Admob 插屏 onAdClicked");
                super.onAdClicked();
                notifyClicked();
            }

            @Override
            public void onAdClosed() {
                AppLog.v(TAG, "Admob 插屏 onAdClosed");
                notifyClosed();
                // The next ad is requested right after the close, so one is ready for the
                // following show.
                AdRequest.Builder builder = new AdRequest.Builder();
                interstitialAd.loadAd(builder.build());
                notifyLoadStart();
            }

            @Override
            public void onAdClicked() {
            }
        });
        // The request is skipped when the SDK is already loading or already holds an ad.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest.Builder builder = new AdRequest.Builder();
            interstitialAd.loadAd(builder.build());
            notifyLoadStart();
        }
    }

    @Override
    protected void clearData() {

    }

    @Override
    public String getName() {
        return "admob";
    }
}
