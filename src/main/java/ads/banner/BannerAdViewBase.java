/*
 * Base of the holder for an inflated banner layout: the constructor stores the manager, the view
 * and the silent flag, then calls initViews, and recycle runs onHide.
 */
package ads.banner;

import android.view.View;

/**
 * Holds the inflated banner layout that a loaded banner is shown in.
 */
public abstract class BannerAdViewBase {
    protected final BannerAdManager manager;
    public final View view;
    protected final boolean mSilent;

    public BannerAdViewBase(BannerAdManager manager, View view, boolean silent) {
        this.manager = manager;
        this.view = view;
        this.mSilent = silent;
        // initViews runs inside this constructor, before a subclass's own field initialisers have
        // run, so an override must not rely on those fields.
        initViews();
    }

    public abstract void initViews();

    public abstract View getAdView();

    public void onShow() {
    }

    public void onHide() {
    }

    public void onAdReady() {
    }

    public void recycle() {
        onHide();
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }
}
