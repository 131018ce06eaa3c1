/*
 * One static switch; isEnabled unconditionally returns true for callers.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information;

public final class UpdateInformationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
