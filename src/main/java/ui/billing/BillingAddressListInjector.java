package ui.billing;

import features.zalberio.presentation.bilingaddress.HandShakeBillingAddressListFragment;

/**
 * Injector of HandShakeBillingAddressListFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface BillingAddressListInjector {
    void inject(HandShakeBillingAddressListFragment handShakeBillingAddressListFragment);
}
