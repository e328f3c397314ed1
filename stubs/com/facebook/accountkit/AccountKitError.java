// Stand-in for the Account Kit error, which no registry serves: called members only.
package com.facebook.accountkit;

public class AccountKitError {

    public enum Type {
        LOGIN_INVALIDATED("No phone account is signed in");

        private final String message;

        Type(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    private final Type type;

    public AccountKitError(Type type) {
        this.type = type;
    }

    public Type getErrorType() {
        return type;
    }
}
