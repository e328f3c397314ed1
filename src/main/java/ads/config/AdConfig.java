/*
 * Central static ad configuration: three placement keys, the network type codes offered for each
 * ad format, and three nested holders that map each placement key to an AdMob unit id, an ad
 * manager path and a placement name. Every map is filled in a static initializer with one entry
 * per format, keyed by that format's constant.
 */
package ads.config;

import com.ads.AdNetwork;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {
    /**
     * These keys tie the maps together; BannerAdHolder requests its banner with BANNER_BOTTOM_KEY.
     */
    public static final String REWARDED_VIDEO_KEY = "RewardVideo_fs_mediation";
    public static final String INTERSTITIAL_CLOSE_KEY = "Interstitial_fs_close";
    public static final String BANNER_BOTTOM_KEY = "Banner_ad_bottom";

    /**
     * Network type codes, which the adapter factories map to the AdMob, Adx and IronSource classes;
     * any other code makes a factory return null.
     */
    public static int[] bannerAdTypes = new int[]{AdNetwork.ADMOB, AdNetwork.ADX, AdNetwork.IRON_SOURCE};
    public static int[] interstitialAdTypes = new int[]{AdNetwork.ADMOB, AdNetwork.ADX, AdNetwork.IRON_SOURCE};
    public static int[] rewardedAdTypes = new int[]{AdNetwork.ADMOB, AdNetwork.ADX, AdNetwork.IRON_SOURCE};
    public static int[] nativeAdTypes = new int[]{AdNetwork.ADMOB, AdNetwork.ADX, AdNetwork.IRON_SOURCE};

    /**
     * Each map is filled when this nested class is first initialized; a lookup with any key other
     * than its format's constant returns null.
     */
    public static class AppAdIds {
        public static Map<String, String> rewardedUnitIds = new HashMap<>();
        public static Map<String, String> interstitialUnitIds = new HashMap<>();
        public static Map<String, String> bannerUnitIds = new HashMap<>();

        static {
            rewardedUnitIds.put(REWARDED_VIDEO_KEY, "YOUR_ADMOB_REWARDED_VIDEO_UNIT_ID");
            interstitialUnitIds.put(INTERSTITIAL_CLOSE_KEY, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
            bannerUnitIds.put(BANNER_BOTTOM_KEY, "YOUR_ADMOB_BANNER_UNIT_ID");
        }
    }

    public static class AdUnitPaths {
        public static Map<String, String> rewardedPaths = new HashMap<>();
        public static Map<String, String> interstitialPaths = new HashMap<>();
        public static Map<String, String> bannerPaths = new HashMap<>();

        static {
            rewardedPaths.put(REWARDED_VIDEO_KEY, "YOUR_AD_MANAGER_REWARDED_PATH");
            interstitialPaths.put(INTERSTITIAL_CLOSE_KEY, "YOUR_AD_MANAGER_INTERSTITIAL_PATH");
            bannerPaths.put(BANNER_BOTTOM_KEY, "YOUR_AD_MANAGER_BANNER_PATH");
        }
    }

    public static class AdPlacementNames {
        public static Map<String, String> rewardedNames = new HashMap<>();
        public static Map<String, String> interstitialNames = new HashMap<>();
        public static Map<String, String> bannerNames = new HashMap<>();

        static {
            // Only the rewarded placement name differs from its key; the interstitial and banner
            // names are the same as their keys.
            rewardedNames.put(REWARDED_VIDEO_KEY, "DefaultRewardedVideo");
            interstitialNames.put(INTERSTITIAL_CLOSE_KEY, "Interstitial_fs_close");
            bannerNames.put(BANNER_BOTTOM_KEY, "Banner_ad_bottom");
        }
    }

}
