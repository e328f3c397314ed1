// Stand-in for the LansaNia mediation host's banner listener, which no registry serves: called members only.
package com.lansania.mobileads;

import android.view.View;

public interface CustomEventBannerListener {

    void onBannerLoaded(View bannerView);

    void onBannerFailed(LansaNiaErrorCode errorCode);

    void onBannerClicked();
}
