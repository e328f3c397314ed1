// Stand-in for Facebook's login screen: it signs in the account that the system property facebook.account names ("id,name,email"), and fails when none is set, which no registry serves: called members only.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = System.getProperty("facebook.account");
        Intent data = new Intent();
        if (account == null || account.isEmpty()) {
            data.putExtra("error", "no Facebook account");
        } else {
            String id = account.split(",")[0];
            data.putExtra("user_id", id);
            data.putExtra("token", "token-" + id);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
