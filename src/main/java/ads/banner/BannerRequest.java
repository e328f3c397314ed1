/*
 * Follows one banner request from show to recycle: show asks BannerAds for a view holder, which is
 * null when no factory is set, calls its onShow and starts the network chain. onLoaded records the
 * ad, pools it by placement, then binds it and shows it in the holder. recycle marks the request,
 * hides the ad, takes it out of the pool and recycles both the ad and the holder.
 */
package ads.banner;

import android.view.View;

import adcache.AdViewPool;

/**
 * One banner request of a placement: show binds the layout, loads the banner through BannerAds
 * and puts it into the layout once loaded.
 */
public class BannerRequest {
    private final BannerAdManager manager;
    private final String placement;
    private final boolean silent;
    private BannerAdViewBase adView;
    private BannerAdBase ad;
    private boolean recycled;

    BannerRequest(BannerAdManager manager, String placement, boolean silent) {
        this.manager = manager;
        this.placement = placement;
        this.silent = silent;
    }

    public BannerRequest show(View view) {
        adView = BannerAds.createView(manager, view, silent);
        if (adView != null) {
            adView.onShow();
        }
        BannerAds.load(placement, this);
        return this;
    }

    public String getPlacement() {
        return placement;
    }

    void onLoaded(BannerAdBase loaded) {
        // A load that finishes after recycle is recycled immediately, and is never pooled or
        // shown.
        if (recycled) {
            loaded.recycle();
            return;
        }
        ad = loaded;
        // The ad is pooled even without a holder, so AdViewPool.removeAll still recycles it.
        AdViewPool.getInstance().put(placement, loaded);
        if (adView != null) {
            loaded.onBindView(adView);
            loaded.showInView(adView);
        }
    }

    void onShown(View view) {
        // An impression is reported only once an ad has loaded; a shown view with no ad reports
        // nothing.
        if (ad != null) {
            BannerAds.reportImpression(view, ad);
        }
    }

    void recycle() {
        recycled = true;
        if (ad != null) {
            ad.hideBanner(adView);
            // Removing by both key and value leaves the pool entry alone if a newer banner of the
            // same placement has already replaced this one.
            AdViewPool.getInstance().remove(placement, ad);
            ad.recycle();
            ad = null;
        }
        // The holder is recycled even when no ad ever loaded.
        if (adView != null) {
            adView.recycle();
        }
    }

    boolean isRecycled() {
        return recycled;
    }
}
