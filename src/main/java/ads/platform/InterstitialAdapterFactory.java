package ads.platform;

import android.content.Context;

import ads.admob.AdmobInterstitialData;
import interstitial.InterstitialAdBase;
import interstitial.InterstitialAdFactory;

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
                result = new network15.InterstitialAdData(context, key);
                break;
            case 18:
                result = new network18.InterstitialAdData(context, key);
                break;
            default:
                break;
        }
        return result;
    }
}
