/*
 * Gets a verified phone number through Account Kit phone login and passes it to a LoginListener.
 * Without an access token, login asks for the RECEIVE_SMS permission through Dexter and then opens
 * the Account Kit screen. The host activity must forward its results to onActivityResult, which
 * calls fetchPhoneNumber on success. With a token, a phone number given by the caller is delivered
 * directly; otherwise it is read from the current account. Every outcome that reaches the listener
 * goes through deliverPhone or onLoginError, and a null listener means results are dropped.
 */
package app.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration.AccountKitConfigurationBuilder;
import com.facebook.accountkit.ui.LoginType;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.util.DialogUtil;
import app.util.Logger;

public class AccountKitLogin {
  /**
   * The host activity must forward results unchanged, because onActivityResult acts only on this
   * request code.
   */
  public static final int ACCOUNT_KIT_REQUEST_CODE = 3;
  private Activity activity;
  private LoginListener listener;

  public AccountKitLogin(Activity activity) {
    this.activity = activity;
  }

  public void setListener(LoginListener listener) {
    this.listener = listener;
  }

  /**
   * checkPhone is a number the caller may already hold; null, empty or the literal text "null" all
   * count as unknown, so "null" leads to fetchPhoneNumber.
   */
  public void login(String checkPhone) {
    // No current token means no Account Kit login yet, so the UI flow starts and the phone arrives
    // later through onActivityResult.
    if (AccountKit.getCurrentAccessToken() == null) {
      Dexter.withActivity(activity)
          .withPermission(Manifest.permission.RECEIVE_SMS)
          .withListener(new PermissionListener() {
            // The granted, denied and rationale outcomes all open the login screen, so login goes
            // ahead whatever the permission answer.
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
              startAccountKitLogin();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
              startAccountKitLogin();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
              startAccountKitLogin();
            }
          }).check();
      return;
    }
    if (!TextUtils.isEmpty(checkPhone) && !TextUtils.equals(checkPhone, "null")) {
      deliverPhone(checkPhone);
    } else {
      fetchPhoneNumber();
    }
  }

  /**
   * Builds a phone-login configuration that asks for a token response and shows the SMS button at
   * once, then starts AccountKitActivity under ACCOUNT_KIT_REQUEST_CODE; an exception while
   * launching is caught and nothing reaches the listener.
   */
  private void startAccountKitLogin() {
    try {
      final Intent intent = new Intent(activity, AccountKitActivity.class);
      final AccountKitConfigurationBuilder configurationBuilder = new AccountKitConfigurationBuilder(
          LoginType.PHONE,
          AccountKitActivity.ResponseType.TOKEN);
      configurationBuilder.setEnableInitialSmsButton(true);
      intent.putExtra(
          AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
          configurationBuilder.build());
      activity.startActivityForResult(intent, ACCOUNT_KIT_REQUEST_CODE);
    } catch (Exception e) {
    }
  }

  /**
   * Asynchronous. On error a log line is written and the listener gets the error's message.
   */
  public void fetchPhoneNumber() {
    try {
      // The result comes back later on the callback; on success the account's phone goes through
      // deliverPhone, which repeats the empty check.
      AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
        public void handleAccount(Account account) {
          String phone = account.getPhoneNumber().toString();
          deliverPhone(phone);
        }

        @Override
        public void onSuccess(Account account) {
          handleAccount(account);
        }

        @Override
        public void onError(AccountKitError error) {
          Logger.v("getPhone error");
          if (listener != null) {
            listener.onLoginError(error.getErrorType().getMessage());
          }
        }
      });
    } catch (Exception e) {
    }
  }

  /**
   * An empty number is reported to the listener as the error "mobile is null"; any other value is
   * passed on unchanged.
   */
  public void deliverPhone(String phone) {
    if (TextUtils.isEmpty(phone)) {
      Logger.e("手机号为空");
      if (listener != null) {
        listener.onLoginError("mobile is null");
      }
      return;
    }
    if (listener != null) {
      listener.onPhoneNumber(phone);
    }
  }

  /**
   * Reads the result from the "account_kit_log_in_result" extra. A missing result reports "login
   * fail". A null data intent throws inside the try, and the exception's message goes to the
   * listener.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == ACCOUNT_KIT_REQUEST_CODE) {
      try {
        final AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
        if (loginResult == null) {
          if (this.listener != null) {
            this.listener.onLoginError("login fail");
          }

          return;
        }
        // The error is checked before cancellation, so a result that carries both reports only the
        // error.
        if (loginResult.getError() != null) {
          String error = loginResult.getError().getErrorType().getMessage();
          DialogUtil.showMessage(activity, error);
          if (this.listener != null) {
            this.listener.onLoginError(error);
          }
        } else if (loginResult.wasCancelled()) {
          DialogUtil.showMessage(activity, "Login Cancelled");
          if (this.listener != null) {
            this.listener.onLoginError("Login Cancelled");
          }
        } else {
          // Success leaves the phone number to be fetched asynchronously rather than delivered
          // here.
          fetchPhoneNumber();
        }
      } catch (Exception e) {
        if (this.listener != null) {
          this.listener.onLoginError(e.getMessage());
        }
      }
    }
  }
}
