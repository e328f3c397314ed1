package ads.interstitial;

/**
 * What the listeners learn of an interstitial: its network, unit id and placement.
 */
public interface InterstitialAd {
    String getName();

    String getUnitId();

    String getPlacementKey();
}
