/*
 * Drives ads as Unity would through GameTest.call and checks what the game sends back to Unity.
 * The tests cover network priority with fallback, per-placement show limits, the interstitial
 * interval, rewarded video callbacks and the banner view.
 */
package com.beldafen.sculpture.idle.statue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;

/** Interstitial, rewarded video and banner through the mediation registries. */
public class AdsTest extends GameTest {

    private static final String INTERSTITIAL = "Interstitial_fs_close";

    private void showInterstitial() throws Exception {
        call("statue_preLoadInterstitialAd", INTERSTITIAL);
        call("statue_showInterstitialAd", INTERSTITIAL);
    }

    @Test
    public void interstitialLoadsShowsAndReportsItsNetworkOnClose() throws Exception {
        call("statue_preLoadInterstitialAd", INTERSTITIAL);
        assertTrue((Boolean) call("statue_isPreLoadIntersititialAd", INTERSTITIAL));
        call("statue_showInterstitialAd", INTERSTITIAL);
        // An empty fragment matches any payload, so this only checks that the close was sent.
        assertTrue(sentToUnity("onInterstitialAdClose", ""));
        assertFalse("an unknown placement has no unit", (Boolean) call("statue_isPreLoadIntersititialAd", "nowhere"));
    }

    @Test
    public void placementPriorityGoesFirstAndFallsBackOnFailure() throws Exception {
        // The placement's own list is tried in order ahead of the global list; its second entry
        // names no known network.
        String config = "{\"interstitial_global_priority\":{\"list\":[\"admob\"]},\"interstitial_priority\":{\""
                + INTERSTITIAL + "\":{\"list\":[{\"name\":\"ironsource\"},{\"name\":\"nobody\"},{\"name\":\"admob\"}]}}}";
        call("statue_setAdConfig", config);
        showInterstitial();
        // With no failure set, the placement's first network serves the ad and is named in the
        // close message.
        assertTrue(sentToUnity("onInterstitialAdClose", "iron_source"));
        UnityPlayer.sent.clear();
        // A set fail property makes that network fail in this setup; the unknown second entry is
        // passed over and the third serves.
        System.setProperty("ironsource.fail", "509");
        call("statue_setAdConfig", config);
        showInterstitial();
        assertTrue(sentToUnity("onInterstitialAdClose", "admob"));
        UnityPlayer.sent.clear();
        System.setProperty("admob.fail", "3");
        call("statue_setAdConfig", config);
        showInterstitial();
        assertFalse("every network failed", sentToUnity("onInterstitialAdClose", ""));
    }

    /**
     * Resets the limits and interval so a cap set in one test does not hide ads in the next.
     */
    @After
    public void liftLimits() throws Exception {
        call("statue_setAdLimitConfig", "{}");
        call("statue_setIntstitlAdInterval", "0");
    }

    @Test
    public void frequencyAndIntervalLimitShows() throws Exception {
        call("statue_setIntstitlAdInterval", "0");
        // The limit JSON maps a placement to an ad type and the number of shows allowed: one
        // interstitial and one video here.
        call("statue_setAdLimitConfig", "{\"" + INTERSTITIAL + "\":{\"interstitial\":1},\"RewardVideo_fs_mediation\":{\"video\":1}}");
        call("statue_preLoadVideoAd", "RewardVideo_fs_mediation");
        call("statue_showVideoAd", "RewardVideo_fs_mediation");
        call("statue_preLoadVideoAd", "RewardVideo_fs_mediation");
        assertFalse("the one allowed video is used", (Boolean) call("statue_isPreLoadVideoAdSuccess", "RewardVideo_fs_mediation"));
        showInterstitial();
        // Preloaded again, yet reported not ready because the cap is reached.
        call("statue_preLoadInterstitialAd", INTERSTITIAL);
        assertFalse("the one allowed show is used", (Boolean) call("statue_isPreLoadIntersititialAd", INTERSTITIAL));
        call("statue_setAdLimitConfig", "{}");
        // Clearing the limits makes the already loaded ad ready again with no new preload.
        assertTrue((Boolean) call("statue_isPreLoadIntersititialAd", INTERSTITIAL));
        // With a nonzero interval, an interstitial shown just now keeps the next from being ready.
        call("statue_setIntstitlAdInterval", "600");
        showInterstitial();
        assertFalse("within the interval", (Boolean) call("statue_isPreLoadIntersititialAd", INTERSTITIAL));
    }

    @Test
    public void rewardedVideoOpensRewardsAndClosesOrReportsNotReady() throws Exception {
        call("statue_preLoadVideoAd", "RewardVideo_fs_mediation");
        assertTrue((Boolean) call("statue_isPreLoadVideoAdSuccess", "RewardVideo_fs_mediation"));
        call("statue_showVideoAd", "RewardVideo_fs_mediation");
        assertTrue(sentToUnity("onVideoAdOpen", ""));
        assertTrue(sentToUnity("onVideoAdRewarded", ""));
        assertTrue(sentToUnity("onVideoAdClosed", ""));
        call("statue_showVideoAd", "nowhere");
        // Showing an unknown placement sends onVideoAdFaiToLoaded with that placement's name.
        assertTrue(sentToUnity("onVideoAdFaiToLoaded", "nowhere"));
    }

    @Test
    public void bannerIsAddedToThePlayerAndRemoved() throws Exception {
        call("statue_showBannerAdView");
        assertNotNull(activity.findViewById(R.id.ad_banner_view));
        assertTrue(sentToUnity("onAdEvent", "\"event\":\"impression\""));
        call("statue_hideBannerAdView");
        assertNull(activity.findViewById(R.id.ad_banner_view));
    }
}
