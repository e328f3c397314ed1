/*
 * Sends a named app event with its parameters through the Facebook AppEventsLogger, creating a
 * logger for the context on each call.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

public class EventLogger {

    public static void logEvent(Context context, String eventName, Bundle params) {
        AppEventsLogger.newLogger(context).logEvent(eventName, params);
    }
}
