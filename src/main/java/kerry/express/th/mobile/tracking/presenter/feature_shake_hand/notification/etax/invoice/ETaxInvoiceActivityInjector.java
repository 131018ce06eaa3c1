/*
 * Declares one inject operation that takes an ETaxInvoiceActivity; implementers decide what is set
 * on the given activity.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice;

public interface ETaxInvoiceActivityInjector {

    void inject(ETaxInvoiceActivity activity);
}
