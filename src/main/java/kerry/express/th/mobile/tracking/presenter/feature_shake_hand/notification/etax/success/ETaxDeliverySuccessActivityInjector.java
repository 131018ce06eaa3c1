/*
 * Declares one inject operation that takes an ETaxDeliverySuccessActivity; implementers decide
 * what is set on the given activity.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success;

public interface ETaxDeliverySuccessActivityInjector {

    void inject(ETaxDeliverySuccessActivity activity);
}
