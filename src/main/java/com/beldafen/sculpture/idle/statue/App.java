package com.beldafen.sculpture.idle.statue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import util.DeviceIdProvider;

/**
 * The application: keeps the process-wide context, the ids the game and the ad networks use, and
 * a shared Gson.
 */
public class App extends Application {
    public static App instance;
    public static Context context;
    /** The game's uid, sent by statue_sendUID. */
    public static String uid = "";
    /** The device's user id, given to the ad and offer-wall networks. */
    public static String userId = "";
    /** The profile signed in through statue_onProfileSignIn. */
    public static String profileId = "";
    private static final Gson gson = new Gson();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        userId = DeviceIdProvider.getDeviceId(this);
    }

    public static Gson getGson() {
        return gson;
    }
}
