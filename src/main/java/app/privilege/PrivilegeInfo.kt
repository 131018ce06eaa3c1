package app.privilege

import app.navigation.navigation_manager.NavigationManager
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs

/**
 * View model of the club privilege information, registered with the other view models; no screen asks for it yet.
 */
internal class PrivilegeInfo(
    private val navigationManager: NavigationManager,
    private val memberUseCase: LoginPrefs
) : BaseViewModel()
