package features.splash.screen.presentation.splash_screen;

/**
 * Injector of SplashScreenFragment, implemented by the DI component (app/injection/DaggerViewModelComponent). The
 * Hilt_SplashScreenFragment base casts the component to it.
 */
public interface SplashScreenFragmentInjector {
    void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment);
}
