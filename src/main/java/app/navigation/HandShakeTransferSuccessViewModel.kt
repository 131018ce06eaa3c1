/*
 * Gives the screen one action, which asks the navigation manager to navigate back to the host page
 * route.
 */
package app.navigation

import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.HostDirections
import app.presentation.BaseViewModel

class HandShakeTransferSuccessViewModel(
    private val navigationManager: NavigationManager
): BaseViewModel() {
    fun openHostPage() {
        navigationManager.navigateBack(HostDirections.Host.page)
    }
}
