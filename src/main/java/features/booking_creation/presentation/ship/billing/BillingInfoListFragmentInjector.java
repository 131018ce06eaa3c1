package features.booking_creation.presentation.ship.billing;

/**
 * Injector of BillingInfoListFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BillingInfoListFragment base casts the component to it.
 */
public interface BillingInfoListFragmentInjector {
    void injectBillingInfoListFragment(BillingInfoListFragment billingInfoListFragment);
}
