/*
 * Callbacks from AccountKitLogin: either a non-empty phone number or an error message.
 */
package app.login;

public interface LoginListener {
  void onPhoneNumber(String mobileNumber);

  void onLoginError(String msg);
}
