package dialoginjection;

import presentation.shipment_main.dialog.BottomSheetShipmentOption;

/**
 * Injector of BottomSheetShipmentOption: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface BottomSheetShipmentOptionComponent {
    void injectBottomSheetShipmentOption(BottomSheetShipmentOption bottomSheetShipmentOption);
}
