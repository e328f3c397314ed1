/*
 * Signs a user in to Firebase with Google or Facebook credentials and reports the provider name
 * and user id to a SocialLoginListener. The constructor sets up the Google client and registers a
 * Facebook callback. The host activity must pass its results to onActivityResult, which sends
 * GOOGLE_REQUEST_CODE to the Google path and every other code to the Facebook CallbackManager.
 * Both paths turn the provider token into a Firebase credential; then finishLogin or notifyFailure
 * closes the shared loading dialog and calls the listener, unless the activity is finishing or
 * destroyed.
 */
package app.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.Arrays;

import app.util.DialogUtil;
import app.util.DeviceUtils;
import app.util.Logger;

public class SocialLogin {
  /**
   * Provider names passed to the listener as the type argument.
   */
  private static String GOOGLE = "google";
  private static String FACEBOOK = "facebook";
  public static final int GOOGLE_REQUEST_CODE = 2;

  /**
   * Internal codes that finishLogin maps to provider names; they are never compared with request
   * codes.
   */
  private static final int GOOGLE_TYPE = 2;
  private static final int FACEBOOK_TYPE = 3;

  private FirebaseAuth firebaseAuth = null;

  /**
   * Collects Facebook login results; onActivityResult feeds it every request code except
   * GOOGLE_REQUEST_CODE.
   */
  private CallbackManager callbackManager = CallbackManager.Factory.create();

  private GoogleSignInClient googleSignInClient = null;
  private Dialog mDialog = null;
  private Activity activity;
  private SocialLoginListener listener;
  private String loginType = "Google";

  public SocialLogin(Activity activity, String webClientId) {
    this.activity = activity;
    firebaseAuth = FirebaseAuth.getInstance();
    // requestIdToken(webClientId) makes the signed-in Google account carry the ID token that
    // handleGoogleAccount turns into a Firebase credential.
    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(webClientId)
        .requestEmail()
        .build();

    googleSignInClient = GoogleSignIn.getClient(activity, gso);

    // A Facebook success goes on to the Firebase exchange, and an error is reported with the
    // exception text appended; cancellation calls nothing, so the listener is not told.
    LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
      @Override
      public void onSuccess(LoginResult loginResult) {
        handleResult(loginResult);
      }

      @Override
      public void onError(FacebookException error) {
        notifyFailure(FACEBOOK, "Sign in Fail" + error);
      }

      @Override
      public void onCancel() {

      }

      public void handleResult(LoginResult loginResult) {
        try {
          handleFacebookAccessToken(loginResult.getAccessToken());
        } catch (Exception e) {
          notifyFailure(FACEBOOK, "Sign in Fail");
        }
      }
    });
  }

  public void setListener(SocialLoginListener listener) {
    this.listener = listener;
  }

  public void loginWithFacebook() {
    loginType = "FB";
    // Asks for the public_profile and email read permissions; the answer returns through
    // onActivityResult and callbackManager.
    LoginManager.getInstance().logInWithReadPermissions(this.activity, Arrays.asList("public_profile", "email"));
  }

  public void loginWithGoogle() {
    loginType = "Google";
    // The dialog is shown before the Google screen opens and is closed by notifySuccess or
    // notifyFailure.
    mDialog = DialogUtil.showLoadingDialog(activity);
    Intent signInIntent = googleSignInClient.getSignInIntent();
    activity.startActivityForResult(signInIntent, GOOGLE_REQUEST_CODE);
  }

  private void dismissDialog() {
    // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older versions check isFinishing
    // alone.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      if (activity.isDestroyed() || activity.isFinishing()) {
        return;
      }
    } else {
      if (activity.isFinishing()) {
        return;
      }
    }
    if (mDialog != null && mDialog.isShowing()) {
      mDialog.dismiss();
    }
  }

  /**
   * The same lifecycle guard drops a success that arrives after the activity closes, and the
   * listener is not called.
   */
  public void notifySuccess(String type, String uid) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      if (activity.isDestroyed() || activity.isFinishing()) {
        return;
      }
    } else {
      if (activity.isFinishing()) {
        return;
      }
    }
    dismissDialog();

    if (listener != null) {
      listener.onLoginSuccess(type, uid);
    }
  }

  private void handleFacebookAccessToken(AccessToken token) {
    Logger.v("handleFacebookAccessToken:" + token);
    // On the Facebook path the loading dialog appears only after the Facebook screen returns, not
    // in loginWithFacebook.
    mDialog = DialogUtil.showLoadingDialog(activity);
    AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
    // The Facebook user id is stored before Firebase answers, so it is stored even when the
    // sign-in then fails.
    DeviceUtils.putString(activity, "KEY_FACEBOOK_UID", token.getUserId());
    firebaseAuth.signInWithCredential(credential)
        .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
          @Override
          public void onComplete(@NonNull Task<AuthResult> task) {
            if (task.isSuccessful()) {
              finishLogin(FACEBOOK_TYPE, token.getUserId());
            } else {
              notifyFailure(FACEBOOK, "Sign in Fail");
            }
          }
        });
  }

  private void handleGoogleAccount(GoogleSignInAccount account) {
    // Only the ID token is passed; the access-token argument is null.
    AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
    if (credential != null) {
      firebaseAuth.signInWithCredential(credential)
          .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
              if (task.isSuccessful()) {
                finishLogin(GOOGLE_TYPE, account.getId());
              } else {
                notifyFailure(GOOGLE, "Sign in Fail");
              }
            }
          });
    } else {
      notifyFailure(GOOGLE, "Sign in Fail");
    }
  }

  /**
   * Same guard as notifySuccess; login is "google" or "facebook" and err is the message.
   */
  private void notifyFailure(String login, String err) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      if (activity.isDestroyed() || activity.isFinishing()) {
        return;
      }
    } else {
      if (activity.isFinishing()) {
        return;
      }
    }
    dismissDialog();

    if (listener != null) {
      listener.onLoginFailure(login, err);
    }
  }

  /**
   * Maps GOOGLE_TYPE or FACEBOOK_TYPE to a provider name; any other value would give an empty
   * string.
   */
  private void finishLogin(int type, String uid) {
    String loginType = "";
    switch (type) {
      case GOOGLE_TYPE:
        loginType = GOOGLE;
        break;
      case FACEBOOK_TYPE:
        loginType = FACEBOOK;
        break;
    }
    notifySuccess(loginType, uid);
  }

  /**
   * Logs the current user's details and then signs out of Firebase only; the Google client and the
   * Facebook LoginManager are not called.
   */
  public void logOut() {
    if (firebaseAuth != null) {
      FirebaseUser user = firebaseAuth.getCurrentUser();
      if (user != null) {
        String email = user.getEmail();
        Uri photo = user.getPhotoUrl();
        String uid = user.getUid();
        String type = user.getProviderId();
        Logger.v("LoginActivity", " emal: " + email + " photoUrl: " + photo + " uid: " + uid + " providerId: " + type);
      }
      firebaseAuth.signOut();
    }
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == GOOGLE_REQUEST_CODE) {
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
      try {
        // getResult throws ApiException when Google sign-in failed or was cancelled, and the catch
        // turns that into notifyFailure.
        GoogleSignInAccount account = task.getResult(ApiException.class);
        handleGoogleAccount(account);
      } catch (Exception e) {
        notifyFailure(GOOGLE, "Sign in Fail");
      }
    } else {
      callbackManager.onActivityResult(requestCode, resultCode, data);
    }
  }
}
