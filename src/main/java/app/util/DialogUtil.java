/*
 * Two dialog helpers on a given activity: a non-cancelable "Loading..." progress dialog returned
 * so the caller can dismiss it, and a message with a single OK button that closes it.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * The loading and message dialogs of the login and offer-wall modules.
 */
public class DialogUtil {

    public static Dialog showLoadingDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        // Neither back nor an outside tap closes it; only dismissing the returned dialog does.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void showMessage(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
