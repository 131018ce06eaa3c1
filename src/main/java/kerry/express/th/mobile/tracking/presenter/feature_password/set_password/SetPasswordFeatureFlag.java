/*
 * Gives the set-password feature a fixed enabled state: isEnabled returns constant true on every
 * call.
 */
package kerry.express.th.mobile.tracking.presenter.feature_password.set_password;

public final class SetPasswordFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
