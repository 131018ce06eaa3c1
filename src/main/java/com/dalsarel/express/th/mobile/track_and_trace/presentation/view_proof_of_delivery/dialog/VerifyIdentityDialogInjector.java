package com.dalsarel.express.th.mobile.track_and_trace.presentation.view_proof_of_delivery.dialog;

/**
 * Injector of VerifyIdentityDialog: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface VerifyIdentityDialogInjector {
    void inject(VerifyIdentityDialog verifyIdentityDialog);
}
