package navigation

import app.navigation.navigation_manager.NavigationManager
import app.presentation.BaseViewModel

/**
 * Hands a screen's navigation actions to the app's NavigationManager, as the DI component builds it.
 */
class NavigationActionViewModel(
    private val navigationManager: NavigationManager
) : BaseViewModel() {

    fun navigateBack() {
        navigationManager.popBackStack()
    }
}
