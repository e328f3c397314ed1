/*
 * Sets up banner and native ads. The static block copies placement names into this class and
 * default AdMob and Adx banner IDs from AdConfig into AdPriorityConfig.bannerPriorityGroup. init
 * registers the adapter factory, starts BannerAds with both banner and native types, and installs
 * one global listener. That listener logs every callback and reports request, click and impression
 * events, labelled native or banner by the ad's isNative flag.
 */
package ads.manager;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import ads.banner.BannerAdBase;
import ads.banner.BannerAdListener;
import ads.banner.BannerAds;
import ads.common.AppLog;
import ads.config.AdConfig;
import ads.platform.AdEventReporter;
import ads.platform.AdapterFactory;

public class BannerAdManager {

    public static final String bannerPlacement = "Banner_ad_bottom";
    public static Map<String, String> bannerPlatformIds = new HashMap<>();

    static {
        // Runs when the class first loads. putAll overwrites entries, so config IDs applied to
        // bannerPriorityGroup before that load are replaced for the same placement keys.
        bannerPlatformIds.putAll(AdConfig.AdPlacementNames.bannerNames);
        AdPriorityConfig.bannerPriorityGroup.admobUnitIds.putAll(AdConfig.AppAdIds.bannerUnitIds);
        AdPriorityConfig.bannerPriorityGroup.adxUnitIds.putAll(AdConfig.AdUnitPaths.bannerPaths);
    }

    public static void init(Context context) {
        // 先注册工厂
        BannerAds.setAdapterFactory(new AdapterFactory());
        BannerAds.init(context, AdConfig.bannerAdTypes,AdConfig.nativeAdTypes);

        BannerAds.setGlobalListener(new BannerAdListener() {
            @Override
            public void onAdLoadStart(View view, BannerAdBase adData) {
                AppLog.v("NativeData-", adData.getName() + " 全局 onAdLoadStart");

                // Reports use getPlatformName, while the log lines use getName.
                AdEventReporter.reportEvent(adData.getPlatformName(), adData.isNative() ? "native" : "banner", adData.getUnitId(), adData.getPlacementKey(), "request");
            }

            @Override
            public void onAdLoadFinish(View view, BannerAdBase adData) {
                // Load finish, error and resource callbacks are only logged, not reported.
                AppLog.v("NativeData-", adData.getName() + " 全局 onAdLoadFinish");
            }

            @Override
            public void onAdError(View view, BannerAdBase adData, Object code, String message) {
                AppLog.v("NativeData-", adData.getName() + " 全局 onAdError");
            }

            @Override
            public void onAdClick(View view, BannerAdBase adData) {
                AppLog.v("NativeData-", adData.getName() + " 全局 onAdClick");

                AdEventReporter.reportEvent(adData.getPlatformName(), adData.isNative() ? "native" : "banner", adData.getUnitId(), adData.getPlacementKey(), "click");
            }

            @Override
            public void onAdResourceLoadFinish(View view, BannerAdBase adData) {
                AppLog.v("NativeData-", adData.getName() + " 全局 onAdResourceLoadFinish");
            }

            @Override
            public void onAdImpression(View view, BannerAdBase adData) {
                AppLog.v("NativeData-", adData.getName() + " 全局 onAdImpression");

                AdEventReporter.reportEvent(adData.getPlatformName(), adData.isNative() ? "native" : "banner", adData.getUnitId(), adData.getPlacementKey(), "impression");
            }
        });
    }
}
