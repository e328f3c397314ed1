// Stand-in for Facebook Account Kit (phone login); the signed-in phone number is kept in memory, which no registry serves: called members only.
package com.facebook.accountkit;

public class AccountKit {

    static String phoneNumber;

    /** The token of the signed-in phone account, or null. */
    public static String getCurrentAccessToken() {
        return phoneNumber == null ? null : "token-" + phoneNumber;
    }

    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        if (phoneNumber == null) {
            callback.onError(new AccountKitError(AccountKitError.Type.LOGIN_INVALIDATED));
        } else {
            callback.onSuccess(new Account(phoneNumber));
        }
    }
}
