// Stand-in for a Google Mobile Ads request; fill() says how it ends: filled, or the error code that the system property admob.fail holds, which no registry serves: called members only.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /** The error code the request fails with, or null when it is filled. */
    public Integer fill() {
        return Integer.getInteger("admob.fail");
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
