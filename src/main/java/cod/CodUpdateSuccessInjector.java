package cod;

import features.zalberio.presentation.shipment.cod.HandShakeCodUpdateSuccessFragment;

/**
 * Injector of HandShakeCodUpdateSuccessFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface CodUpdateSuccessInjector {
    void inject(HandShakeCodUpdateSuccessFragment handShakeCodUpdateSuccessFragment);
}
