package ads.banner;

import android.view.View;

/**
 * The banner of one screen: each request replaces the one before it.
 */
public class BannerAdManager {
    private BannerRequest current;

    public BannerRequest requestAd(String placement, boolean silent) {
        recycle();
        current = new BannerRequest(this, placement, silent);
        return current;
    }

    /** Called by the view holder once the banner is visible; reported as an impression. */
    public void onAdShown(View view, boolean silent) {
        if (current != null) {
            current.onShown(view);
        }
    }

    public void recycle() {
        if (current != null) {
            current.recycle();
            current = null;
        }
    }
}
