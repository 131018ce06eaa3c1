package navigationmodule;

import app.navigation.navigation_manager.NavigationHostManager;
import dagger.internal.Preconditions;

/** Factory of NavigationModule's NavigationHostManager binding, as the DI component calls it. */
public final class NavigationHostManagerFactory {
    private NavigationHostManagerFactory() {
    }

    public static NavigationHostManager provideNavigationHostManager(NavigationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNavigationHostManager());
    }
}
