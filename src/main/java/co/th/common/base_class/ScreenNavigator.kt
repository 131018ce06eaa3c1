/*
 * Thin wrapper over one NavController; each method forwards a single call to it.
 */
package co.th.common.base_class

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * What BaseFragment.navigator() hands the screens: moves on one NavController.
 */
class ScreenNavigator(private val navController: NavController) {

    fun navigate(navDirections: NavDirections, navOptions: NavOptions? = null) {
        navController.navigate(navDirections, navOptions)
    }

    /**
     * The parameter shadows the field, so this navigates on the controller passed in, with no
     * options.
     */
    fun navigate(navDirections: NavDirections, navController: NavController) {
        navController.navigate(navDirections)
    }

    fun navigateUnsafe(navDirections: NavDirections) {
        navController.navigate(navDirections)
    }

    fun navigateUp(): Boolean = navController.navigateUp()

    fun popBackStack(): Boolean = navController.popBackStack()

    /**
     * Same call as popBackStack; it returns false when nothing was popped.
     */
    fun navigateBack(): Boolean = navController.popBackStack()
}
