package features.create_shipment.presentation.recipient_list;

import app.shipment.viewmodel.CreateShipmentViewModel;

/**
 * Sets the @Inject fields of RecipientListFragment; the DI component (app/injection/DaggerViewModelComponent) calls it
 * when it injects the screen.
 */
public final class RecipientListFragment_MembersInjector {
    private RecipientListFragment_MembersInjector() {
    }

    public static void injectCreateShipmentStore(RecipientListFragment instance, CreateShipmentViewModel createShipmentStore) {
        instance.createShipmentStore = createShipmentStore;
    }
}
