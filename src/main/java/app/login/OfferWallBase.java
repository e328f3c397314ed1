/*
 * Base class for offer walls, which must implement init and show; subclasses share one loading
 * dialog that is tied to the given activity.
 */
package app.login;

import android.app.Activity;
import android.app.Dialog;

import app.util.DialogUtil;

public abstract class OfferWallBase {
  public abstract void initOfferWall();
  public abstract void showOfferWall();

  public Activity activity;
  private Dialog mDialog;

  public OfferWallBase(Activity activity) {
    this.activity = activity;
  }

  /**
   * The dialog is created on first use and then reused, and it is shown only while hidden, so
   * repeated calls never stack dialogs.
   */
  public void showLoading() {
    if (mDialog == null) {
      mDialog = DialogUtil.showLoadingDialog(activity);
    }
    if (!mDialog.isShowing()) {
      mDialog.show();
    }
  }

  /**
   * Does nothing before the first showLoading call.
   */
  public void hideLoading() {
    if (mDialog != null && mDialog.isShowing()) {
      mDialog.dismiss();
    }
  }


}
