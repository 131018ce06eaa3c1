package features.create_shipment.presentation.create_shipment;

import app.shipment.viewmodel.CreateShipmentViewModel;

/**
 * Sets the @Inject fields of CreateMultiShipmentFragment; the DI component (app/injection/DaggerViewModelComponent) calls it
 * when it injects the screen.
 */
public final class CreateMultiShipmentFragment_MembersInjector {
    private CreateMultiShipmentFragment_MembersInjector() {
    }

    public static void injectShareViewModel(CreateMultiShipmentFragment instance, CreateShipmentViewModel shareViewModel) {
        instance.shareViewModel = shareViewModel;
    }
}
