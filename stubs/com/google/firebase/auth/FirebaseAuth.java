// Stand-in for Firebase auth: it accepts a credential whose token the provider's account (system property <provider>.account, "id,name,email") was issued, and keeps that user until signOut, which no registry serves: called members only.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String account = System.getProperty(credential.provider + ".account");
        if (account == null || account.isEmpty()) {
            return Task.forException(new IllegalStateException("unknown " + credential.provider + " account"));
        }
        String[] parts = (account + ",,").split(",", -1);
        if (!("token-" + parts[0]).equals(credential.token)) {
            return Task.forException(new IllegalArgumentException("invalid " + credential.provider + " token"));
        }
        currentUser = new FirebaseUser(credential.provider + ":" + parts[0], parts[1], parts[2], credential.provider + ".com");
        return Task.forResult(new AuthResult(currentUser));
    }

    public void signOut() {
        currentUser = null;
    }
}
