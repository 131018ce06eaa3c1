/*
 * Exposes the login flag from LoginPrefs and sends navigation to the host route through the
 * injected NavigationManager.
 */
package app.membership.viewmodel

import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.HostDirections
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs

class MembershipViewModel(private val memberUseCase : LoginPrefs, private val navigationManager: NavigationManager)  : BaseViewModel() {

    /**
     * Reads the login property on every call rather than caching it.
     */
    fun isMember() : Boolean {
        return memberUseCase.login
    }

    fun navigateToHost() {
        navigationManager.navigateTo(HostDirections.Host.route)
    }

}
