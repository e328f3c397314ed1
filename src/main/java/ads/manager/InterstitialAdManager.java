/*
 * Wires up interstitial ads. The static block records the single placement, copies placement
 * names, and seeds the interstitial AdMob and Adx ID maps from AdConfig. init starts
 * InterstitialAds with the configured types, then sets the adapter factory and a global listener.
 * The listener logs callbacks, reports request, impression and click events, and notifies Unity
 * when an ad closes. setup, given an Activity, clears state, initialises IronSource and loads the
 * placement.
 */
package ads.manager;

import android.app.Activity;
import android.content.Context;

import com.beldafen.sculpture.idle.statue.App;
import com.beldafen.sculpture.idle.statue.GameConfig;
import com.beldafen.sculpture.idle.statue.UnityBridge;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.common.AppLog;
import ads.config.AdConfig;
import ads.interstitial.InterstitialAd;
import ads.interstitial.InterstitialAdListener;
import ads.interstitial.InterstitialAds;
import ads.platform.AdEventReporter;
import ads.platform.InterstitialAdapterFactory;

public class InterstitialAdManager {

    /**
     * Not final. setup loads whatever value this holds at that moment, while placements keeps the
     * value captured at class load.
     */
    public static String interstitialPlacement = "Interstitial_fs_close";
    /**
     * Holds only the one placement added in the static block.
     */
    public static List<String> placements = new ArrayList<>();
    public static HashMap<String, String> platformIds = new HashMap<>();

    static {
        placements.add(interstitialPlacement);
        platformIds.putAll(AdConfig.AdPlacementNames.interstitialNames);
        // As with banners, putAll at class load replaces any config IDs already set for these
        // keys.
        AdPriorityConfig.interstitialPriorityGroup.admobUnitIds.putAll(AdConfig.AppAdIds.interstitialUnitIds);
        AdPriorityConfig.interstitialPriorityGroup.adxUnitIds.putAll(AdConfig.AdUnitPaths.interstitialPaths);
    }

    public static void init(Context context) {

        InterstitialAds.init(context, AdConfig.interstitialAdTypes);
        InterstitialAds.setAdapterFactory(new InterstitialAdapterFactory());
        InterstitialAds.setGlobalListener(new InterstitialAdListener() {
            @Override
            public void onAdLoadStart(InterstitialAd adData) {
                AppLog.v("InterstitialData-  全局请求", "onAdLoadStart 平台：" + adData.getName() + " UnitId: " + adData.getUnitId());

                // Events carry getName, so an Adx adapter reports as adx.
                AdEventReporter.reportEvent(adData.getName(), "interstitial", adData.getUnitId(), adData.getPlacementKey(), "request");
            }

            @Override
            public void onAdLoaded(InterstitialAd adData) {
                AppLog.v("InterstitialData-  全局请求成功", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(InterstitialAd adData) {
                AppLog.v("InterstitialData-  全局请求失败", "onAdFailedToLoad");
            }

            @Override
            public void onAdOpen(InterstitialAd adData) {
                AppLog.v("InterstitialData-  全局展示", "onAdOpen");

                AdEventReporter.reportEvent(adData.getName(), "interstitial", adData.getUnitId(), adData.getPlacementKey(), "impression");
            }

            @Override
            public void onAdClick(InterstitialAd adData) {
                AppLog.v("InterstitialData-  全局点击", "onAdClick");

                AdEventReporter.reportEvent(adData.getName(), "interstitial", adData.getUnitId(), adData.getPlacementKey(), "click");
            }

            @Override
            public void onAdClosed(InterstitialAd adData) {
                AppLog.v("InterstitialData-  全局点击", "onAdClosed");
                // Only the close callback reaches Unity, with the adapter name as its argument.
                notifyUnityClosed(adData.getName());
            }
        });
    }

    private static void notifyUnityClosed(String name) {
        // Sends the name as the message string to the Unity object named [Channel], method
        // onInterstitialAdClose.
        UnityBridge.UnitySendMessage("[Channel]", "onInterstitialAdClose", name);
    }

    /**
     * Clears interstitial state first, then sets the IronSource user ID before calling
     * IronSource.init with the channel key. Loading of the single placement starts only after both.
     */
    public static void setup(Activity activity) {

        InterstitialAds.clearAll();

        IronSource.setUserId(App.userId);
        IronSource.init(activity, GameConfig.channelKey);

        InterstitialAds.load(interstitialPlacement);
    }
}
