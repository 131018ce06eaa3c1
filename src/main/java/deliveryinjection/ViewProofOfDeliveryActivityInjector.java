package deliveryinjection;

import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.ViewProofOfDeliveryActivity;

/**
 * Injector of ViewProofOfDeliveryActivity: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ViewProofOfDeliveryActivityInjector {
    void injectActivity(ViewProofOfDeliveryActivity viewProofOfDeliveryActivity);
}
