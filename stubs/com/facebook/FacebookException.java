// Stand-in for the Facebook SDK's error, which no registry serves: called members only.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
