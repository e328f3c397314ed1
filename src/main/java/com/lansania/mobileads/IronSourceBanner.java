/*
 * Wraps an IronSource banner as a CustomEventBanner. loadBanner creates a banner layout in the
 * given Activity and stores it in the banner field. It then attaches a listener that forwards
 * load, failure and click events to the caller's listener, and starts the load. onInvalidate later
 * uses that same field to detach, unhook and destroy the banner, so it is meant to run after
 * loadBanner.
 */
package com.lansania.mobileads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lansania.common.util.Views;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import errors.IronSourceError;
import sdk.BannerListener;

import java.util.Map;

public class IronSourceBanner extends CustomEventBanner {
    private IronSourceBannerLayout banner;

    @Override
    protected void loadBanner(final Context context,
                              final CustomEventBannerListener customEventBannerListener,
                              final Map<String, Object> localExtras,
                              final Map<String, String> serverExtras
    ) {
        // The context must be an Activity, or this cast throws ClassCastException.
        banner = IronSource.createBanner((Activity) context, ISBannerSize.BANNER);

        // The listener is attached before IronSource.loadBanner at the end of the method, so the
        // load's outcome reaches these forwarding callbacks.
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                if (customEventBannerListener != null) {
                    // The banner field itself is handed over as the view to display.
                    customEventBannerListener.onBannerLoaded(banner);
                }
            }

            @Override
            public void onBannerAdLoadFailed(final IronSourceError ironSourceError) {
                Log.e("LManager","IronSource---onBannerAdLoadFailed:"+ ironSourceError.toString());
                if (customEventBannerListener != null) {
                    // The error is logged and then translated; for example, IronSource code 608
                    // becomes NO_CONNECTION.
                    customEventBannerListener.onBannerFailed(getLansaNiaErrorCode(ironSourceError));
                }
            }

            @Override
            public void onBannerAdClicked() {
                if (customEventBannerListener != null) {
                    customEventBannerListener.onBannerClicked();
                }
            }

            // Screen presented, screen dismissed and left-application events are not forwarded to
            // the caller's listener.
            @Override
            public void onBannerAdScreenPresented() {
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

    @Override
    protected void onInvalidate() {
        Views.removeFromParent(banner);
        if (banner != null) {
            // The listener is removed before the banner is destroyed, so the forwarding callbacks
            // above are unhooked first.
            banner.removeBannerListener();
            IronSource.destroyBanner(banner);
        }
    }

    /**
     * Only the four codes below get their own LansaNia code; every other code becomes UNSPECIFIED.
     */
    private LansaNiaErrorCode getLansaNiaErrorCode(final IronSourceError ironSourceError) {
        // Any code outside the four cases, such as 600, falls through to UNSPECIFIED.
        switch(ironSourceError.getErrorCode())
        {
            case 615:
                return LansaNiaErrorCode.ADAPTER_CONFIGURATION_ERROR;
            case 608:
                return LansaNiaErrorCode.NO_CONNECTION;
            case 606:
                return LansaNiaErrorCode.NO_FILL;
            case 612:
                return LansaNiaErrorCode.INTERNAL_ERROR;
            default:
                return LansaNiaErrorCode.UNSPECIFIED;
        }
    }
}
