/*
 * Holds five fixed Adx ad unit path strings as static final constants: one for splash, one for
 * banner and three for interstitials.
 */
package ads.adx;

public class AdxUnitIds {

    public static final String splashUnitId = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_SP01";

    public static final String interstitialUnitId = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_CP01";

    public static final String bannerUnitId = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_BN01";

    public static final String interstitialUnit02Id = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_CP02";

    public static final String interstitialUnit03Id = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_CP03";
}
