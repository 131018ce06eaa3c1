package features.booking_creation.presentation.ship.billing.add;

/**
 * Injector of BillingInfoAddFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BillingInfoAddFragment base casts the component to it.
 */
public interface BillingInfoAddFragmentInjector {
    void injectBillingInfoAddFragment(BillingInfoAddFragment billingInfoAddFragment);
}
