/*
 * Sets up rewarded video. The static block copies placement names and seeds the video AdMob and
 * Adx ID maps from AdConfig. setup starts VideoAds with the rewarded types, sets the adapter
 * factory, installs a global listener, and then loads the one placement. The listener logs each
 * callback and reports request, impression and click through AdEventReporter under "video"; reward
 * events go to Analytics instead.
 */
package ads.manager;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import ads.common.AppLog;
import ads.config.AdConfig;
import ads.platform.AdEventReporter;
import ads.platform.RewardedAdapterFactory;
import ads.video.RewardedAdBase;
import ads.video.VideoAdListener;
import ads.video.VideoAds;
import app.util.Analytics;
import com.beldafen.sculpture.idle.statue.App;

public class RewardVideoManager {

    public static Map<String, String> rewardVideoPlatformIds = new HashMap<>();
    public static String rewardVideoPlacement = "RewardVideo_fs_mediation";

    static {
        rewardVideoPlatformIds.putAll(AdConfig.AdPlacementNames.rewardedNames);
        // putAll at class load overwrites config IDs already applied to videoPriorityGroup for the
        // same placements.
        AdPriorityConfig.videoPriorityGroup.admobUnitIds.putAll(AdConfig.AppAdIds.rewardedUnitIds);
        AdPriorityConfig.videoPriorityGroup.adxUnitIds.putAll(AdConfig.AdUnitPaths.rewardedPaths);
    }

    public static void setup(Activity activity) {
        VideoAds.init(activity, AdConfig.rewardedAdTypes);
        VideoAds.setAdapterFactory(new RewardedAdapterFactory());

        VideoAds.setGlobalListener(new VideoAdListener() {
            @Override
            public void onVideoAdLoadStart(RewardedAdBase videoAd) {
                // Reads placementKey as a field. getUnitId runs on each call, so for Adx it
                // reflects the current videoPriorityGroup map.
                AppLog.v("VideoData-", "全局 onVideoAdLoadStart placementKey: " + videoAd.placementKey + "  unitId: " + videoAd.getUnitId());
                AdEventReporter.reportEvent(videoAd.getPlatformName(), "video", videoAd.getUnitId(), videoAd.placementKey, "request");
            }

            @Override
            public void onVideoAdLoaded(RewardedAdBase videoAd) {
                AppLog.v("VideoData-", videoAd.getName() + " 全局 onVideoAdLoaded");
            }

            @Override
            public void onVideoAdFailedToLoad(RewardedAdBase videoAd, int errorCode, String errorMessage) {
                // Load results and the close callback are only logged.
                AppLog.v("VideoData-", videoAd.getName() + " 全局 onVideoAdFaiToLoaded");
            }

            @Override
            public void onVideoAdOpen(RewardedAdBase videoAd) {
                AppLog.v("VideoData-", "全局 onVideoAdOpen placementKey: " + videoAd.placementKey + " unitId: " + videoAd.getUnitId());
                AdEventReporter.reportEvent(videoAd.getPlatformName(), "video", videoAd.getUnitId(), videoAd.placementKey, "impression");
            }

            @Override
            public void onVideoAdRewarded(RewardedAdBase videoAd) {
                AppLog.v("VideoData-", "全局 onVideoAdRewarded placementKey: " + videoAd.placementKey + " unitId: " + videoAd.getUnitId());
                // Rewards are counted in Analytics by platform name, not sent through
                // AdEventReporter.
                Analytics.onEvent(App.context, "video_sdk_rewarded", videoAd.getPlatformName());
            }

            @Override
            public void onVideoAdClick(RewardedAdBase videoAd) {
                AppLog.v("VideoData-", "全局 onVideoAdClick placementKey: " + videoAd.placementKey + " unitId: " + videoAd.getUnitId());
                AdEventReporter.reportEvent(videoAd.getPlatformName(), "video", videoAd.getUnitId(), videoAd.placementKey, "click");
            }

            @Override
            public void onVideoAdClosed(RewardedAdBase videoAd) {
                AppLog.v("VideoData-", "全局 onVideoAdClosed placementKey: " + videoAd.placementKey + " unitId: " + videoAd.getUnitId());
            }
        });
        // The load runs last, after the factory and listener are in place, so its callbacks use
        // them. Each call to setup runs VideoAds.init again.
        VideoAds.load(rewardVideoPlacement);
    }

}
