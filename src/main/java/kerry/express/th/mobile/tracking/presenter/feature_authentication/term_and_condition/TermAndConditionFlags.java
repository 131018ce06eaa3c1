/*
 * Holds a single static switch; isEnabled always answers true.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition;

public final class TermAndConditionFlags {
    public static boolean isEnabled() {
        return true;
    }
}
