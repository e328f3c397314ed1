package ads.interstitial;

import android.content.Context;

/**
 * Creates the interstitial of a network type for a placement; null for an unknown type.
 */
public abstract class InterstitialAdFactory {
    public abstract InterstitialAdBase createAd(Context context, int type, String key);
}
