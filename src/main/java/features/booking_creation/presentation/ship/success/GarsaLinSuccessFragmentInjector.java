package features.booking_creation.presentation.ship.success;

/**
 * Injector of GarsaLinSuccessFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_GarsaLinSuccessFragment base that would cast the component to it is missing (the fragment extends its base directly).
 */
public interface GarsaLinSuccessFragmentInjector {
    void injectGarsaLinSuccessFragment(GarsaLinSuccessFragment garsaLinSuccessFragment);
}
