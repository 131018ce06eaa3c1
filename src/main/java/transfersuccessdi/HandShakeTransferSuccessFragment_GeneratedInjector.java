package transfersuccessdi;

import features.zalberio.presentation.transfersuccess.HandShakeTransferSuccessFragment;

/**
 * Injector of HandShakeTransferSuccessFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface HandShakeTransferSuccessFragment_GeneratedInjector {
    void injectHandShakeTransferSuccessFragment(HandShakeTransferSuccessFragment handShakeTransferSuccessFragment);
}
