package ads.common;

import android.util.Log;

/**
 * Log lines of the ad framework and its network adapters.
 */
public class AppLog {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
