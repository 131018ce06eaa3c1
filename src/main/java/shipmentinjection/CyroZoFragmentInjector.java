package shipmentinjection;

import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoFragment;

/**
 * Injector of CyroZoFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface CyroZoFragmentInjector {
    void injectFragment(CyroZoFragment cyroZoFragment);
}
