/*
 * Callbacks for each stage of an interstitial's life, from load start through load result to open,
 * click and close.
 */
package ads.interstitial;

public interface InterstitialAdListener {
    void onAdLoadStart(InterstitialAd adData);

    void onAdLoaded(InterstitialAd adData);

    void onAdFailedToLoad(InterstitialAd adData);

    void onAdOpen(InterstitialAd adData);

    void onAdClick(InterstitialAd adData);

    void onAdClosed(InterstitialAd adData);
}
