// Stand-in for Account Kit's sign-in state, set by its login screen, which no registry serves: called members only.
package com.facebook.accountkit;

public class AccountKitSession {

    public static void signIn(String phoneNumber) {
        AccountKit.phoneNumber = phoneNumber;
    }
}
