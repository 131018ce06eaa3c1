package injection;

import features.zalberio.dialog.exitDialog.HandShakeExitDialog;

/**
 * Injector of HandShakeExitDialog: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface HandShakeExitDialog_GeneratedInjector {
    void injectHandShakeExitDialog(HandShakeExitDialog handShakeExitDialog);
}
