// Stand-in for the IronSource banner view, which no registry serves: called members only.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {

    final ISBannerSize size;
    BannerListener listener;
    boolean destroyed;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
        // A tap on the shown banner is its click.
        setOnClickListener(view -> {
            if (listener != null) {
                listener.onBannerAdClicked();
            }
        });
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void removeBannerListener() {
        listener = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
