/*
 * Forwards game analytics events to Umeng's MobclickAgent: a plain event, one with a label, one
 * with key-value attributes, or one that also carries an integer value.
 */
package app.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * Game analytics events, sent to Umeng.
 */
public class Analytics {

    public static void onEvent(Context context, String eventName) {
        MobclickAgent.onEvent(context, eventName);
    }

    public static void onEvent(Context context, String eventName, String label) {
        MobclickAgent.onEvent(context, eventName, label);
    }

    public static void onEvent(Context context, String eventName, Map<String, String> params) {
        MobclickAgent.onEvent(context, eventName, params);
    }

    /**
     * The int is sent with the attributes as the event's numeric value.
     */
    public static void onEventValue(Context context, String eventName, Map<String, String> params, int value) {
        MobclickAgent.onEventValue(context, eventName, params, value);
    }
}
