/*
 * Base for the game tests: before each test it clears the recorded Unity messages and started
 * intents, launches the activity through StatueHost and hides the splash page; after each test it
 * clears the system properties the tests set to pick accounts, a referrer and network failures.
 */
package com.beldafen.sculpture.idle.statue;

import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import host.StatueHost;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launches the game as Unity does and lets a test make Unity's calls. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    protected UnityPlayerActivity activity;

    @Before
    public void start() throws Exception {
        UnityPlayer.sent.clear();
        StatueHost.started.clear();
        activity = StatueHost.launch();
        call("statue_hideSplashPage");
    }

    @After
    public void clearSettings() {
        for (String setting : new String[]{"facebook.account", "google.account", "accountkit.phone", "playstore.referrer",
                "ironsource.fail", "admob.fail", "tapjoy.fail", "fyber.fail"}) {
            System.clearProperty(setting);
        }
    }

    protected Object call(String name, String... args) throws Exception {
        return StatueHost.call(activity, name, args);
    }

    protected boolean sentToUnity(String method, String containing) {
        // Each sent message is an array whose second item is the method and third the payload; an
        // empty fragment matches any payload.
        return UnityPlayer.sent.stream().anyMatch(m -> m[1].equals(method) && m[2].contains(containing));
    }

    /** The screens the game opened since the last look, newest last. */
    protected String startedIntents() {
        StringBuilder started = new StringBuilder();
        for (Intent intent : StatueHost.started) {
            // Each line is the intent's URI followed by its extras bundle, which prints as null
            // when there are none.
            started.append(intent.toUri(0)).append(intent.getExtras()).append('\n');
        }
        StatueHost.started.clear();
        return started.toString();
    }
}
