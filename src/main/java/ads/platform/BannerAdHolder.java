/*
 * Owns one bottom banner for an activity. The constructor inflates the banner layout, pins it
 * full-width to the bottom of the given FrameLayout and creates a BannerAdManager. onResume shows
 * an ad in that layout, and onDestroy recycles the manager and detaches the layout.
 */
package ads.platform;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.banner.BannerAdManager;
import ads.config.AdConfig;

import com.beldafen.sculpture.idle.statue.R;

public class BannerAdHolder {

    private BannerAdManager adManager;
    private View bannerView;
    private boolean resumed = false;

    public BannerAdHolder(Activity activity, FrameLayout parent) {
        // Inflated with a null root, so the layout params given to addView below decide its width,
        // height and bottom gravity.
        bannerView = LayoutInflater.from(activity).inflate(R.layout.statue_banner, null);
        parent.addView(bannerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        createAdManager();
    }

    private void createAdManager() {
        adManager = new BannerAdManager();
    }

    public void onResume() {
        // Requests a new ad on every resume.
        adManager.requestAd(AdConfig.BANNER_BOTTOM_KEY, false).show(bannerView);
        resumed = true;
    }

    public void onDestroy() {
        adManager.recycle();
        // Resets the flag that isResumed reports; onResume sets it again.
        resumed = false;
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
    }

    private <T extends View> T findViewById(int id) {
        return bannerView.findViewById(id);
    }

    public boolean isResumed() {
        return resumed;
    }
}
