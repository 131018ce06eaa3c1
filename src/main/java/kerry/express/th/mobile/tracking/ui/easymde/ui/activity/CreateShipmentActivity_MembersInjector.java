package kerry.express.th.mobile.tracking.ui.easymde.ui.activity;

import app.shipment.viewmodel.CreateShipmentViewModel;

/**
 * Sets the @Inject fields of CreateShipmentActivity; the DI component (app/injection/DaggerViewModelComponent) calls it
 * when it injects the screen.
 */
public final class CreateShipmentActivity_MembersInjector {
    private CreateShipmentActivity_MembersInjector() {
    }

    public static void injectCreateShipmentStore(CreateShipmentActivity instance, CreateShipmentViewModel createShipmentStore) {
        instance.createShipmentStore = createShipmentStore;
    }
}
