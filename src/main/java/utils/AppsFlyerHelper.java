/*
 * Sends named app events through Facebook's AppEventsLogger, building a new logger from the given
 * context on every call. The variants attach a numeric value, an "id" parameter, or a value with a
 * "currency" parameter.
 */
package utils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * The game's Facebook app events (statue_onFBEvent).
 */
public class AppsFlyerHelper {

    public static void logEvent(Context context, String eventName) {
        AppEventsLogger.newLogger(context).logEvent(eventName);
    }

    public static void logEventWithValue(Context context, String eventName, double value) {
        AppEventsLogger.newLogger(context).logEvent(eventName, value);
    }

    public static void logEventWithId(Context context, String eventName, String id) {
        Bundle params = new Bundle();
        params.putString("id", id);
        AppEventsLogger.newLogger(context).logEvent(eventName, params);
    }

    public static void logEventWithValueAndCurrency(Context context, String eventName, double value, String currency) {
        Bundle params = new Bundle();
        params.putString("currency", currency);
        // Example: 4.99 with "USD" logs 4.99 as the event's value and "USD" in the parameters.
        AppEventsLogger.newLogger(context).logEvent(eventName, value, params);
    }
}
