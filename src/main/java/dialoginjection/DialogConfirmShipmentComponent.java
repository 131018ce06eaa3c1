package dialoginjection;

import presentation.shipment_main.dialog.DialogConfirmShipment;

/**
 * Injector of DialogConfirmShipment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface DialogConfirmShipmentComponent {
    void injectDialogConfirmShipment(DialogConfirmShipment dialogConfirmShipment);
}
