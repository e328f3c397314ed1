/*
 * On each broadcast it receives, checks for a connected network through the held activity and
 * sends the result to the Unity object "[Channel]" by its onNetworkChanged method.
 */
package com.beldafen.sculpture.idle.statue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import utils.ShareIntentFactory;

/**
 * Tells the game when the device's connectivity changes, as "true" or "false".
 */
public class NetworkChangedReceiver extends BroadcastReceiver {
    private final Activity activity;

    public NetworkChangedReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored, so every delivered broadcast triggers a fresh check
        // and a report.
        UnityBridge.UnitySendMessage("[Channel]", "onNetworkChanged",
                String.valueOf(ShareIntentFactory.isNetworkAvailable(activity)));
    }
}
