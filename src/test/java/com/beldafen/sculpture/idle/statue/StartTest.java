package com.beldafen.sculpture.idle.statue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;

import host.StatueHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private UnityPlayerActivity activity;

    @Before
    public void start() throws Exception {
        UnityPlayer.sent.clear();
        activity = StatueHost.launch();
        StatueHost.call(activity, "statue_hideSplashPage");
    }

    @After
    public void clearSettings() {
        System.clearProperty("facebook.account");
    }

    private boolean sentToUnity(String method, String containing) {
        return UnityPlayer.sent.stream().anyMatch(m -> m[1].equals(method) && m[2].contains(containing));
    }

    @Test
    public void encryptedValueDecryptsBackOnlyWithItsSuffix() throws Exception {
        String encrypted = (String) StatueHost.call(activity, "statue_encryptedString", "hello", "k", "x");
        assertEquals("hello", StatueHost.call(activity, "statue_decryptedString", "k", encrypted, "x"));
        assertEquals("", StatueHost.call(activity, "statue_decryptedString", "k", encrypted, "y"));
        assertEquals("", StatueHost.call(activity, "statue_decryptedString", "k", "", "x"));
    }

    @Test
    public void facebookLoginSendsTheUserOrAFailure() throws Exception {
        StatueHost.call(activity, "statue_facebookLogin");
        assertTrue(sentToUnity("onLoginBindToken", "\"isSuccess\":false"));
        System.setProperty("facebook.account", "fb42,Ann Lee,ann@example.com");
        StatueHost.call(activity, "statue_facebookLogin");
        assertTrue(sentToUnity("onLoginBindToken", "\"nick\":\"Ann Lee\""));
        assertEquals(true, StatueHost.call(activity, "statue_firebaseIsLogin"));
        StatueHost.call(activity, "statue_firebaseSignOut");
        assertEquals(false, StatueHost.call(activity, "statue_firebaseIsLogin"));
    }

    @Test
    public void rewardedVideoOpensRewardsAndCloses() throws Exception {
        StatueHost.call(activity, "statue_preLoadVideoAd", "main");
        StatueHost.call(activity, "statue_showVideoAd", "main");
        assertTrue(sentToUnity("onVideoAdRewarded", ""));
        assertTrue(sentToUnity("onVideoAdClosed", ""));
    }
}
