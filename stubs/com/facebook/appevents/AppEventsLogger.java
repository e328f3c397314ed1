// Stand-in for the Facebook app-events logger; events are kept in memory and logged, which no registry serves: called members only.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {

    public static final List<String> events = new ArrayList<>();

    private static synchronized void record(String event) {
        events.add(event);
        Log.d("AppEvents", event);
    }

    /** Starts logging the app's activations. */
    public static void activateApp(Application application) {
        record("activateApp");
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        record(eventName);
    }

    public void logEvent(String eventName, double valueToSum) {
        record(eventName + " " + valueToSum);
    }

    public void logEvent(String eventName, Bundle parameters) {
        record(eventName + " " + parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        record(eventName + " " + valueToSum + " " + parameters);
    }
}
