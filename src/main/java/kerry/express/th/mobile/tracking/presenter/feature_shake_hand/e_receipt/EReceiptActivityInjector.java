/*
 * Declares one inject operation that takes an EReceiptActivity; implementers decide what is set on
 * the given activity.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt;

public interface EReceiptActivityInjector {

    void inject(EReceiptActivity activity);
}
