package features.booking_creation.presentation.ship.billing;

/**
 * Injector of BillingInfoListActivity, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_BillingInfoListActivity base casts the component to it.
 */
public interface BillingInfoListActivityInjector {
    void injectBillingInfoList(BillingInfoListActivity billingInfoListActivity);
}
