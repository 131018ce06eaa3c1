package navigationmodule;

import app.navigation.navigation_manager.NavigationManager;
import dagger.internal.Preconditions;

/** Factory of NavigationModule's NavigationManager binding, as the DI component calls it. */
public final class NavigationManagerFactory {
    private NavigationManagerFactory() {
    }

    public static NavigationManager provideNavigationManager(NavigationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNavigationManager());
    }
}
