package codinject;

import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodDialogFragment;

/**
 * Injector of HandShakeCodDialogFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface CodDialogInjector {
    void injectHandShakeCodDialogFragment(HandShakeCodDialogFragment handShakeCodDialogFragment);
}
