package ads.platform;

import android.content.Context;
import android.view.View;

import ads.admob.AdmobBannerData;
import banner.BannerAdBase;
import banner.BannerAdFactory;
import banner.BannerAdManager;
import banner.BannerAdViewBase;

public class AdapterFactory extends BannerAdFactory {
    public AdapterFactory() {

    }

    @Override
    public BannerAdBase createAd(Context applicationContext, int adType, String key, boolean shouldLoad) {
        BannerAdBase adData = null;
        switch (adType) {
            case 3:
                adData = new AdmobBannerData(applicationContext, key);
                break;
            case 15:
                adData = new network15.BannerAdData(applicationContext, key);
                break;
            case 18:
                adData = new network18.BannerAdData(applicationContext, key);
                break;
            default:
                break;
        }
        return adData;
    }

    @Override
    public BannerAdViewBase createView(BannerAdManager manager, View view, boolean shouldLoad) {
        // Every banner gets this platform BannerAdView, whatever the network.
        return new BannerAdView(manager, view, shouldLoad);
    }
}
