// Stand-in for Firebase messaging; topics are kept in memory, which no registry serves: called members only.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final Set<String> topics = new LinkedHashSet<>();
    private boolean autoInit;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Turns automatic initialisation on or off. */
    public void setAutoInitEnabled(boolean enabled) {
        autoInit = enabled;
    }

    /** Subscribes to a topic. */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
