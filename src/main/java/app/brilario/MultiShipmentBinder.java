package app.brilario;

import features.create_shipment.presentation.create_shipment.CreateMultiShipmentFragment;

import app.shipment.viewmodel.CreateShipmentViewModel;

/** Assigns the view model to the fragment's shareViewModel field. */
public final class MultiShipmentBinder {
    /**
     * Overwrites any view model already set; the field must stay visible to this package.
     */
    public static void setDelegate(CreateMultiShipmentFragment fragment, CreateShipmentViewModel vm) {
        fragment.shareViewModel = vm;
    }
}
