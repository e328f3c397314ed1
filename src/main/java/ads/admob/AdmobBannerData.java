/*
 * Wraps an AdMob AdView as a banner in the shared banner framework. load builds a fresh AdView and
 * sends a request for mUnitId, and its listener relays SDK callbacks to the base class's notify
 * methods. showInView then moves that AdView into the container of a BannerAdView and tells the
 * view the ad is ready. attachTo does nothing until load has run once, and recycle destroys the
 * current AdView.
 */
package ads.admob;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ads.AdNetwork;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Map;

import ads.platform.BannerAdView;
import ads.manager.AdPriorityConfig;
import ads.banner.BannerAdBase;
import ads.banner.BannerAdListener;
import ads.banner.BannerAdViewBase;

public class AdmobBannerData extends BannerAdBase {

    public interface BannerSizeProvider {
        AdSize getAdSize(Context context, String key);
    }

    public static BannerSizeProvider sizeProvider;
    private AdView adView;

    /**
     * Indexed by the SDK's integer error code: codes 0 to 3 map to these names in order, so code 3
     * yields ERROR_CODE_NO_FILL.
     */
    final static String[] errorNames = new String[]{"ERROR_CODE_INTERNAL_ERROR", "ERROR_CODE_INVALID_REQUEST", "ERROR_CODE_NETWORK_ERROR",
            "ERROR_CODE_NO_FILL"};

    /**
     * Checks the bounds before indexing, so a negative code, or one past the table such as 4,
     * returns UNKNOW instead of throwing ArrayIndexOutOfBoundsException.
     */
    static String getErrorString(int code) {
        if (code >= 0 && code < errorNames.length) {
            return errorNames[code];
        }

        return "UNKNOW";
    }

    @Override
    protected Map<String, String> getPlatformIds() {
        // Gives the AdMob unit id map of the banner priority group in the shared config, keyed by
        // placement.
        return AdPriorityConfig.bannerPriorityGroup.admobUnitIds;
    }

    @Override
    public void onBindView(BannerAdViewBase view) {
        onBannerReady((BannerAdView) view);
    }

    @Override
    public void showInView(BannerAdViewBase view) {
        // Casts to BannerAdView, so passing any other BannerAdViewBase subtype throws
        // ClassCastException.
        attachTo((BannerAdView) view);
    }

    public AdmobBannerData(Context context, String key) {
        super(context, key);
    }

    @Override
    public int getAdType() {
        return AdNetwork.ADMOB;
    }

    @Override
    public void load(BannerAdListener listener) {
        super.load(listener);
        // A new AdView is created on every load, always at a fixed 320x50 size; the one before it
        // is destroyed and detached.
        if (adView != null) {
            // Destroying first releases the old view's SDK resources, and removing it from its
            // parent keeps a stale banner off the screen.
            adView.destroy();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
        }
        adView = new AdView(mContext);
        AdSize adSize = new AdSize(320, 50);
        adView.setAdSize(adSize);
        adView.setAdUnitId(mUnitId);
        // Load, failure and open reach the base class; left-application and impression only call
        // super, so no listener hears them.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                notifyLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                // The numeric code is turned into a name through getErrorString, and both are
                // passed on.
                String errmsg = getErrorString(errorCode);
                notifyLoadFailed(errorCode, errmsg);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                notifyOpened(null);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void attachTo(BannerAdView adView) {
        if (this.adView != null) {
            // With both flags true, BannerAdView.onAdReady takes its reveal branch and reports the
            // shown ad to the manager.
            adView.needsLoad = true;
            adView.needsShow = true;
            if (adView.loadingView != null) {
                adView.loadingView.setVisibility(View.GONE);
            }

            if (adView.bannerContainer != null) {
                adView.bannerContainer.setVisibility(View.VISIBLE);
            }

            if (adView.bannerContainer != null) {
                if (adView.bannerContainer.getChildCount() > 0) {
                    adView.bannerContainer.removeAllViews();
                }
                // An Android view can have only one parent, so the AdView is detached from any
                // earlier container first; otherwise addView would throw IllegalStateException.
                if (this.adView.getParent() != null) {
                    ((ViewGroup) this.adView.getParent()).removeView(this.adView);
                }
                adView.bannerContainer.addView(this.adView);
            }

            adView.onAdReady();
        }
    }

    @Override
    public void recycle() {
        super.recycle();
        if (adView != null) {
            // Destroys the AdView but leaves it in its container.
            adView.destroy();
        }
    }

    private AdSize createAdSize(String key) {
        return new AdSize(320, 80);
    }

    public void onBannerReady(BannerAdView adView) {
    }

    @Override
    public String getName() {
        return "admob";
    }
}
