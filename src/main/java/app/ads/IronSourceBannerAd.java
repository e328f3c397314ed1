/*
 * Wraps an IronSource banner behind the app's BannerAdBase contract. load creates a fresh SDK
 * banner for the context and relays load success, load failure and screen-presented events to the
 * base class's notify methods. showInView then moves that banner into the holder's container and
 * reports it ready. recycle destroys the banner and clears the field, after which attaching does
 * nothing until load runs again.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ads.manager.BannerAdManager;
import ads.platform.BannerAdView;

import ads.banner.BannerAdBase;
import ads.banner.BannerAdListener;
import ads.banner.BannerAdViewBase;

import com.ads.AdNetwork;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import errors.IronSourceError;

import java.util.Map;

import sdk.BannerListener;

/**
 * Indexed by the SDK error code, so the order of these names is what maps codes to text.
 */
public class IronSourceBannerAd extends BannerAdBase {
    static final String[] errorCodeNames = {"ERROR_CODE_INTERNAL_ERROR", "ERROR_CODE_INVALID_REQUEST", "ERROR_CODE_NETWORK_ERROR",
            "ERROR_CODE_NO_FILL"};

    /**
     * Returns the name at the code's index, or "UNKNOW" when the code is outside the table; for
     * example 2 gives "ERROR_CODE_NETWORK_ERROR", while -1 or 4 fall through to the else branch.
     */
    static String getErrorString(int errorCode) {
        if (errorCode >= 0 && errorCode < errorCodeNames.length) {
            return errorCodeNames[errorCode];
        } else {
            return "UNKNOW";
        }
    }

    /**
     * Stays null until load runs and becomes null again in recycle; attachBannerView checks it
     * before touching the holder.
     */
    private IronSourceBannerLayout banner;

    public IronSourceBannerAd(Context context, String placement) {
        super(context, placement);
    }

    /**
     * The cast requires every holder passed in to be a BannerAdView, otherwise a
     * ClassCastException is thrown.
     */
    @Override
    public void hideBanner(BannerAdViewBase holder) {
        detachBannerView((BannerAdView) holder);
    }

    @Override
    public void showInView(BannerAdViewBase holder) {
        attachBannerView((BannerAdView) holder);
    }

    @Override
    protected Map<String, String> getPlatformIds() {
        return BannerAdManager.bannerPlatformIds;
    }

    @Override
    public void load(BannerAdListener listener) {
        super.load(listener);
        // 创建banner对象
        banner = IronSource.createBanner((Activity) mContext, ISBannerSize.BANNER);
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                //这个方法会在banner加载成功的时候被调用
                notifyLoaded();
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // The code is both translated through the name table and passed on raw, so
                // listeners get the number and its readable form.
                String errorReason = getErrorString(error.getErrorCode());
                notifyLoadFailed(error.getErrorCode(), errorReason);
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {
                notifyOpened(null);
            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });
        IronSource.loadBanner(banner);

    }

    public void attachBannerView(BannerAdView bannerAdView) {
        // Before load, or after recycle, there is no banner, so the holder is left exactly as it
        // was.
        if (banner == null) {
            return;
        }
        // Both flags are raised before the views change, so the holder's state records that it
        // wants the ad even if no container is present.
        bannerAdView.needsLoad = true;
        bannerAdView.needsShow = true;
        if (bannerAdView.loadingView != null) {
            bannerAdView.loadingView.setVisibility(View.GONE);
        }
        if (bannerAdView.bannerContainer != null) {
            bannerAdView.bannerContainer.setVisibility(View.VISIBLE);
        }
        if (bannerAdView.bannerContainer != null) {
            if (bannerAdView.bannerContainer.getChildCount() > 0) {
                bannerAdView.bannerContainer.removeAllViews();
            }
            // An Android view can have only one parent, and addView throws if it already has one,
            // so the banner is first removed from whatever container showed it last.
            if (banner.getParent() != null) {
                ((ViewGroup) banner.getParent()).removeView(banner);
            }
            bannerAdView.bannerContainer.addView(banner);
        }
        // Called even when there is no container to place the banner in.
        bannerAdView.onAdReady();
    }

    @Override
    public void recycle() {
        super.recycle();
        if (banner != null) {
            // Destroying the banner in the SDK and nulling the field makes later attachBannerView
            // calls no-ops.
            IronSource.destroyBanner(banner);
            banner = null;
        }
    }

    public void detachBannerView(BannerAdView bannerAdView) {

    }

    @Override
    public int getAdType() {
        return AdNetwork.IRON_SOURCE;
    }

    @Override
    public String getName() {
        return "iron_source";
    }
}
