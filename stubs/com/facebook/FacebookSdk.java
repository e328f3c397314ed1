// Stand-in for the Facebook SDK's start-up calls, which no registry serves: called members only.
package com.facebook;

import android.content.Context;

public class FacebookSdk {

    private static Context context;
    private static boolean autoLog;

    /** Initialises the SDK. */
    public static void sdkInitialize(Context applicationContext) {
        context = applicationContext;
    }

    /** Turns automatic app-event logging on or off. */
    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLog = enabled;
    }
}
