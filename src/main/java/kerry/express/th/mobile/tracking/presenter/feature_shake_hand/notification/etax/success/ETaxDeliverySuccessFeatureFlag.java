/*
 * Gives the e-tax delivery-success feature a fixed enabled state: isEnabled returns constant true
 * on every call.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success;

public final class ETaxDeliverySuccessFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
