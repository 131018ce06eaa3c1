package detailinjection;

import presentation.shipment_detail.ShipmentDetailFragment;

/**
 * Injector of ShipmentDetailFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ShipmentDetailFragmentComponent {
    void injectShipmentDetailFragment(ShipmentDetailFragment shipmentDetailFragment);
}
