package timing;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import app.util.Analytics;

/**
 * Measures the time between begin and end of a named span and reports it as an analytics value
 * event in milliseconds. An end without a begin reports nothing.
 */
public class TimeTracker {
    private static final Map<String, Long> starts = new HashMap<>();

    public static synchronized void begin(Context context, String key) {
        starts.put(key, SystemClock.elapsedRealtime());
    }

    public static synchronized void end(Context context, String key) {
        Long start = starts.remove(key);
        if (start != null) {
            Analytics.onEventValue(context, key, null, (int) (SystemClock.elapsedRealtime() - start));
        }
    }
}
