package dialoginjection;

import presentation.shipment_main.dialog.BottomSheetShipmentChangeMobileNo;

/**
 * Injector of BottomSheetShipmentChangeMobileNo: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface BottomSheetShipmentChangeMobileNoComponent {
    void injectBottomSheetShipmentChangeMobileNo(BottomSheetShipmentChangeMobileNo bottomSheetShipmentChangeMobileNo);
}
