package navigation

import app.navigation.navigation_manager.NavigationManager
import app.presentation.BaseViewModel

/**
 * View model over the app's NavigationManager, as the DI component builds it. No screen in the
 * tree reads a member of it, so it holds only the manager and the shared state of BaseViewModel.
 */
class NavigationActionViewModel(
    private val navigationManager: NavigationManager
) : BaseViewModel()
