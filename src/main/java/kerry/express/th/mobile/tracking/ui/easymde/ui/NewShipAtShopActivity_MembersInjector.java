package kerry.express.th.mobile.tracking.ui.easymde.ui;

import app.shipment.viewmodel.CreateShipmentViewModel;

/**
 * Sets the @Inject fields of NewShipAtShopActivity; the DI component (app/injection/DaggerViewModelComponent) calls it
 * when it injects the screen.
 */
public final class NewShipAtShopActivity_MembersInjector {
    private NewShipAtShopActivity_MembersInjector() {
    }

    public static void injectCreateShipmentStore(NewShipAtShopActivity instance, CreateShipmentViewModel createShipmentStore) {
        instance.createShipmentStore = createShipmentStore;
    }
}
