// Stand-in for Google's account picker: it signs in the account that the system property google.account names ("id,name,email"), and is cancelled when none is set, which no registry serves: called members only.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = System.getProperty("google.account");
        if (account == null || account.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            String[] parts = account.split(",");
            setResult(RESULT_OK, new Intent().putExtra("id", parts[0]).putExtra("id_token", "token-" + parts[0]));
        }
        finish();
    }
}
