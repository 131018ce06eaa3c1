/*
 * Returns a new NavigationHostManager or NavigationManager on every call; nothing is cached or
 * shared between calls.
 */
package app.factory

import app.navigation.navigation_manager.NavigationHostManager
import app.navigation.navigation_manager.NavigationManager

class ManagerFactory{
    fun createNavigationHostManager(): NavigationHostManager = NavigationHostManager()
    fun createNavigationManager(): NavigationManager = NavigationManager()
}
