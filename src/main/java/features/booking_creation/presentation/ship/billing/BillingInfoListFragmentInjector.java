package features.booking_creation.presentation.ship.billing;

/**
 * Injector of BillingInfoListFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BillingInfoListFragment base that casts the component to it is missing.
 */
public interface BillingInfoListFragmentInjector {
    void injectBillingInfoListFragment(BillingInfoListFragment billingInfoListFragment);
}
