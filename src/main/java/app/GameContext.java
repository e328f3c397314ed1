package app;

import android.app.Activity;

import com.google.gson.Gson;

import listener.ReferrerListener;

/**
 * Process-wide state that the bridge and trackers read: the running game activity, the shared
 * Gson and the listener that receives the install referrer.
 */
public class GameContext {
    public static Activity activity;
    public static final Gson gson = new Gson();
    public static ReferrerListener referrerListener;

    public static void init(Activity gameActivity) {
        activity = gameActivity;
    }

    public static void setReferrerListener(ReferrerListener listener) {
        referrerListener = listener;
    }
}
