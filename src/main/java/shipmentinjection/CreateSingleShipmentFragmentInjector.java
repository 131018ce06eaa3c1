package shipmentinjection;

import features.create_shipment.presentation.single.CreateSingleShipmentFragment;

/**
 * Injector of CreateSingleShipmentFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface CreateSingleShipmentFragmentInjector {
    void injectCreateSingleShipmentFragment(CreateSingleShipmentFragment createSingleShipmentFragment);
}
