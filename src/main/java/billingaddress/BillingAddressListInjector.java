package billingaddress;

import kerry.express.th.mobile.tracking.presenter.feature_billing_address.BillingAddressListActivity;

/**
 * Injector of BillingAddressListActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface BillingAddressListInjector {
    void injectBillingAddressListActivity(BillingAddressListActivity billingAddressListActivity);
}
