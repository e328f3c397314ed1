/*
 * Builds banner adapters and their views for the banner manager: createAd picks the adapter class
 * by network code, and createView wraps a layout in a BannerAdView.
 */
package ads.platform;

import android.content.Context;
import android.view.View;

import ads.admob.AdmobBannerData;
import ads.banner.BannerAdBase;
import ads.banner.BannerAdFactory;
import ads.banner.BannerAdManager;
import ads.banner.BannerAdViewBase;

import com.ads.AdNetwork;

public class AdapterFactory extends BannerAdFactory {
    public AdapterFactory() {

    }

    @Override
    public BannerAdBase createAd(Context applicationContext, int adType, String key, boolean shouldLoad) {
        BannerAdBase adData = null;
        // Codes other than AdMob, IronSource and Adx fall through to default, so the caller
        // receives null.
        switch (adType) {
            case AdNetwork.ADMOB:
                adData = new AdmobBannerData(applicationContext, key);
                break;
            case AdNetwork.IRON_SOURCE:
                adData = new app.ads.IronSourceBannerAd(applicationContext, key);
                break;
            case AdNetwork.ADX:
                adData = new ads.adx.AdxBannerAdapter(applicationContext, key);
                break;
            default:
                break;
        }
        return adData;
    }

    @Override
    public BannerAdViewBase createView(BannerAdManager manager, View view, boolean shouldLoad) {
        // shouldLoad is passed on as the silent flag of BannerAdView.
        return new BannerAdView(manager, view, shouldLoad);
    }
}
