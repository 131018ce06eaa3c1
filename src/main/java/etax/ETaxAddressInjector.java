package etax;

import features.zalberio.presentation.etaxaddress.HandShakeETaxAddressFragment;

/**
 * Injector of HandShakeETaxAddressFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface ETaxAddressInjector {
    void inject(HandShakeETaxAddressFragment handShakeETaxAddressFragment);
}
