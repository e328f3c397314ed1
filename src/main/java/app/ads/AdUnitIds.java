/*
 * Constant identifiers shared by the ad classes: one interstitial unit id, three interstitial
 * operation-slot names, and the default rewarded video placement name.
 */
package app.ads;

public class AdUnitIds {

    public static final String adMobInterstitialUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    // 运营位置
    public static final String gameOverCloseName = "gameover_fs_close";
    public static final String interstitialCloseName = "Interstitial_fs_close";
    public static final String interstitialTaskName = "Interstitial_fs_task";
    // 激励
    public static final String defaultRewardedVideoName = "DefaultRewardedVideo";
}
