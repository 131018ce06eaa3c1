/*
 * Reports the login feature as enabled; isEnabled always returns true.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.login;

public final class LoginFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
