/*
 * Banner slot view that switches between a loading placeholder and the ad area. initViews starts
 * it in the loading state. onAdReady reveals the ad and reports it to the manager only while both
 * public flags are true; AdmobBannerData.attachTo sets them before calling it, and onAdReady
 * clears them afterwards.
 */
package ads.platform;

import android.view.View;
import android.view.ViewGroup;

import ads.banner.BannerAdManager;
import ads.banner.BannerAdViewBase;

import com.beldafen.sculpture.idle.statue.R;

public class BannerAdView extends BannerAdViewBase {
    private BannerAdManager adManager;
    public View loadingView;
    public View mAdView;
    public ViewGroup bannerContainer;
    public boolean needsLoad = true;
    public boolean needsShow = true;

    public BannerAdView(BannerAdManager manager, View view, boolean silent) {
        super(manager, view, silent);
        adManager = manager;
    }

    @Override
    public void initViews() {
        // Any of the three views may be missing from the layout, so every use below is
        // null-checked.
        loadingView = findViewById(R.id.ad_loading_view);
        mAdView = findViewById(R.id.ad_view);
        bannerContainer = (ViewGroup) findViewById(R.id.ad_banner_view);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (mAdView != null) {
            // INVISIBLE rather than GONE keeps the ad area's layout space while loading.
            mAdView.setVisibility(View.INVISIBLE);
        }
    }



    @Override
    public void onHide() {

    }

    @Override
    public View getAdView() {
        return mAdView;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onAdReady() {
        super.onAdReady();
        if (needsLoad && needsShow) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }

            if (mAdView != null) {
                mAdView.setVisibility(View.VISIBLE);
            }

            // Clearing both flags makes onAdShown fire once per attach: a second onAdReady without
            // another attachTo takes the else branch and shows the loading view again.
            needsLoad = false;
            needsShow = false;

            if(adManager!=null) {
                adManager.onAdShown(view, mSilent);
            }
        }
        else {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }

            if (mAdView != null) {
                mAdView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void recycle() {
        super.recycle();
    }
}
