/*
 * Keeps the navigation manager it is given and uses it to send the app to the host route; it holds
 * no other state.
 */
package features.splash.screen.presentation.splash_screen;

import app.navigation.navigation_manager.NavigationManager;
import app.navigation.navigation_route.HostDirections;

import app.presentation.BaseViewModel;

public final class SplashScreenViewModel extends BaseViewModel {
    private final NavigationManager navigationManager;

    public SplashScreenViewModel(NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
    }

    /**
     * Each call asks the manager to navigate again.
     */
    public final void navigateToHome() {
        // Only the route is passed; no navigation options.
        navigationManager.navigateTo(HostDirections.Host.getRoute(), null);
    }
}
