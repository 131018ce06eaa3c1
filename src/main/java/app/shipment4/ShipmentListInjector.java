package app.shipment4;

import features.zalberio.presentation.shipment.list.HandShakeShipmentListFragment;

/**
 * Injector of HandShakeShipmentListFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ShipmentListInjector {
    void injectHandShakeShipmentListFragment(HandShakeShipmentListFragment handShakeShipmentListFragment);
}
