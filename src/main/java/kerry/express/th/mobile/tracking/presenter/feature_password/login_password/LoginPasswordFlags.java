/*
 * Reports the login-password feature as enabled; isEnabled always returns true.
 */
package kerry.express.th.mobile.tracking.presenter.feature_password.login_password;

public final class LoginPasswordFlags {
  public static boolean isEnabled() {
    return true;
  }
}
