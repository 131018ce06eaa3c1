package listinjection;

import presentation.shipment_main.ShipmentListFragment;

/**
 * Injector of ShipmentListFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ShipmentListFragmentComponent {
    void injectShipmentListFragment(ShipmentListFragment shipmentListFragment);
}
