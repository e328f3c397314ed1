// Stand-in for a Firebase user, which no registry serves: called members only.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {

    private final String uid;
    private final String name;
    private final String email;
    private final String providerId;

    FirebaseUser(String uid, String name, String email, String providerId) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.providerId = providerId;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Never null here; Firebase returns null for a user without a photo.
     */
    public Uri getPhotoUrl() {
        return Uri.parse("https://localhost/photo/" + uid);
    }

    public String getProviderId() {
        return providerId;
    }
}
