package ads.platform;

import android.content.Context;

import ads.admob.AdmobInterstitialData;
import ads.interstitial.InterstitialAdBase;
import ads.interstitial.InterstitialAdFactory;

public class InterstitialAdapterFactory extends InterstitialAdFactory {
    public InterstitialAdapterFactory() {
    }

    @Override
    public InterstitialAdBase createAd(Context context, int type, String key) {
        InterstitialAdBase result = null;
        switch (type) {
            case 3:
                result = new AdmobInterstitialData(context, key);
                break;
            case 15:
                result = new app.ads.IronSourceInterstitialAd(context, key);
                break;
            case 18:
                result = new ads.adx.AdxInterstitialAdapter(context, key);
                break;
            default:
                break;
        }
        return result;
    }
}
