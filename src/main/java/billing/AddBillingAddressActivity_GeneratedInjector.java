package billing;

import kerry.express.th.mobile.tracking.ui.garlanex.addbillingaddress.AddBillingAddressActivity;

/**
 * Injector of AddBillingAddressActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface AddBillingAddressActivity_GeneratedInjector {
    void inject(AddBillingAddressActivity addBillingAddressActivity);
}
