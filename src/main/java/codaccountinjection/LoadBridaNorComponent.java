package codaccountinjection;

import features.cod_account.presentation.load_cod_account.LoadBridaNorFragment;

/**
 * Injector of LoadBridaNorFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface LoadBridaNorComponent {
    void injectLoadBridaNorFragment(LoadBridaNorFragment loadBridaNorFragment);
}
