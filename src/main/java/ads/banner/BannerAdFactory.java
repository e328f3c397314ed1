package ads.banner;

import android.content.Context;
import android.view.View;

/**
 * Creates the banner of a network type for a placement (null for an unknown type) and the view
 * holder that shows it.
 */
public abstract class BannerAdFactory {
    public abstract BannerAdBase createAd(Context applicationContext, int adType, String key, boolean shouldLoad);

    public abstract BannerAdViewBase createView(BannerAdManager manager, View view, boolean shouldLoad);
}
