/*
 * Receives SocialLogin results; type is the provider name "google" or "facebook".
 */
package app.login;

public interface SocialLoginListener {
  void onLoginSuccess(String type, String uid);

  void onLoginFailure(String type, String msg);
}
