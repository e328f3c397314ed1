// Stand-in for the Facebook SDK's start-up calls (obfuscated names as the project calls them), which no registry serves: called members only.
package com.facebook;

import android.content.Context;

public class FacebookSdk {

    private static Context context;
    private static boolean autoLog;

    /** Initialises the SDK. */
    public static void bt(Context applicationContext) {
        context = applicationContext;
    }

    /** Turns automatic app-event logging on or off. */
    public static void K(boolean enabled) {
        autoLog = enabled;
    }
}
