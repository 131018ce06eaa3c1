package codinject;

import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodConfirmDialogFragment;

/**
 * Injector of HandShakeCodConfirmDialogFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ConfirmDialogInjector {
    void injectHandShakeCodConfirmDialogFragment(HandShakeCodConfirmDialogFragment handShakeCodConfirmDialogFragment);
}
