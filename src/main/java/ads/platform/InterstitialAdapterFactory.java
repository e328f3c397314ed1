/*
 * Picks the interstitial adapter class for a network code: AdMob, IronSource and Adx each get
 * their own adapter, built with the same context and placement key.
 */
package ads.platform;

import android.content.Context;

import ads.admob.AdmobInterstitialData;
import ads.interstitial.InterstitialAdBase;
import ads.interstitial.InterstitialAdFactory;

import com.ads.AdNetwork;

public class InterstitialAdapterFactory extends InterstitialAdFactory {
    public InterstitialAdapterFactory() {
    }

    @Override
    public InterstitialAdBase createAd(Context context, int type, String key) {
        InterstitialAdBase result = null;
        switch (type) {
            case AdNetwork.ADMOB:
                result = new AdmobInterstitialData(context, key);
                break;
            case AdNetwork.IRON_SOURCE:
                result = new app.ads.IronSourceInterstitialAd(context, key);
                break;
            case AdNetwork.ADX:
                result = new ads.adx.AdxInterstitialAdapter(context, key);
                break;
            // Any other code returns null.
            default:
                break;
        }
        return result;
    }
}
