// Stand-in for the Umeng analytics SDK; events are kept in memory and logged, which no registry serves: called members only.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    public static final List<String> events = new ArrayList<>();

    /**
     * Nothing is uploaded here, unlike the Umeng SDK, which sends events to its servers.
     */
    protected static synchronized void record(String event) {
        events.add(event);
        Log.d("Umeng", event);
    }

    public static void onEvent(Context context, String eventId) {
        record(eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record(eventId + " " + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        record(eventId + " " + map);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int du) {
        record(eventId + " " + map + " " + du);
    }

    public static void reportError(Context context, String error) {
        record("error " + error);
    }
}
