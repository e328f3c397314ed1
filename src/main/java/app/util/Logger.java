/*
 * Wraps android.util.Log at verbose, debug and error level. The overloads without a tag use the
 * fixed tag "statue".
 */
package app.util;

import android.util.Log;

/**
 * Log lines of the game and its login modules.
 */
public class Logger {
    private static final String TAG = "statue";

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Delegates to the tagged overload, so all output goes through one place.
     */
    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }
}
