/*
 * Gives the e-receipt feature a fixed enabled state: isEnabled returns constant true on every
 * call.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt;

public final class EReceiptFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
