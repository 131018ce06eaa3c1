package transferdi;

import features.zalberio.presentation.transfer.HandShakeTransferFragment;

/**
 * Injector of HandShakeTransferFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface HandShakeTransferFragment_GeneratedInjector {
    void injectHandShakeTransferFragment(HandShakeTransferFragment handShakeTransferFragment);
}
