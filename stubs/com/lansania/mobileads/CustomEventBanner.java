// Stand-in for the LansaNia mediation host's custom-event banner base (the host is not rebuilt), which no registry serves: called members only.
package com.lansania.mobileads;

import android.content.Context;

import java.util.Map;

public abstract class CustomEventBanner {

    protected abstract void loadBanner(Context context, CustomEventBannerListener customEventBannerListener,
                                       Map<String, Object> localExtras, Map<String, String> serverExtras);

    protected abstract void onInvalidate();
}
