package navigationmodule;

import app.navigation.navigation_manager.NavigationHostManager;
import app.navigation.navigation_manager.NavigationManager;

/**
 * Module of the DI component (app/injection/DaggerViewModelComponent): makes the two navigation
 * managers, which the component keeps one of each for the whole application.
 */
public final class NavigationModule {
    public NavigationManager provideNavigationManager() {
        return new NavigationManager();
    }

    public NavigationHostManager provideNavigationHostManager() {
        return new NavigationHostManager();
    }
}
