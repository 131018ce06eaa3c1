/*
 * Keeps the navigation manager it is given and uses it to send the app to the host route.
 */
package features.zalberio.presentation.transfersuccess;

import app.navigation.navigation_manager.NavigationManager;
import app.navigation.navigation_route.HostDirections;

import app.presentation.BaseViewModel;

public final class HandShakeTransferSuccessViewModel extends BaseViewModel {
    private final NavigationManager navigationManager;

    public HandShakeTransferSuccessViewModel(NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
    }

    public final void navigateToHome() {
        // Passes null as the second argument, so only the route is given.
        navigationManager.navigateTo(HostDirections.Host.getRoute(), null);
    }
}
