package homeinjection;

import features.home.presentation.home.HomeFragment;

/**
 * Injector of HomeFragment: its Hilt_ base casts the generated component to this interface, and the DI
 * component (app/injection/DaggerViewModelComponent) implements it.
 */
public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
