// Stand-in for Account Kit's phone login screen: it signs in the number that the system property accountkit.phone names, and reports an error when none is set, which no registry serves: called members only.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.AccountKitSession;

public class AccountKitActivity extends Activity {

    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";

    public enum ResponseType {
        TOKEN
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String phone = System.getProperty("accountkit.phone");
        AccountKitLoginResult result;
        if (phone == null || phone.isEmpty()) {
            result = new AccountKitLoginResult(new AccountKitError(AccountKitError.Type.LOGIN_INVALIDATED), false);
        } else {
            AccountKitSession.signIn(phone);
            result = new AccountKitLoginResult(null, false);
        }
        setResult(RESULT_OK, new Intent().putExtra("account_kit_log_in_result", result));
        finish();
    }
}
