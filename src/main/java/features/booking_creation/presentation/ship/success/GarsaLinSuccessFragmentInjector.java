package features.booking_creation.presentation.ship.success;

/**
 * Injector of GarsaLinSuccessFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_GarsaLinSuccessFragment base casts the component to it.
 */
public interface GarsaLinSuccessFragmentInjector {
    void injectGarsaLinSuccessFragment(GarsaLinSuccessFragment garsaLinSuccessFragment);
}
