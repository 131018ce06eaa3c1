/*
 * Gives the e-tax invoice feature a fixed enabled state: isEnabled returns constant true on every
 * call.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice;

public final class ETaxInvoiceFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
