package features.booking_creation.presentation.ship.ship_now;

/**
 * Injector of GarsaLinFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_GarsaLinFragment base casts the component to it.
 */
public interface GarsaLinFragmentInjector {
    void injectGarsaLinFragment(GarsaLinFragment garsaLinFragment);
}
