package app.navigation.models

import android.view.View
import androidx.navigation.NavOptions

/**
 * Data model that holds necessary information to navigate
 *
 * @param navigateType to define the navigation of the type of event
 * @param routeName name of the route to which we should navigate to
 * @param navOptions NavOptions to navigate with
 *
 */
data class NavigationModel(
    val navigateType: NavigateType,
    val routeName: String,
    val navOptions: NavOptions? = null,
    val view: View? = null
) {
    /**
     * NAVIGATE_OPTIONS is the type both managers emit from navigateTo, and BACK is emitted by
     * navigateBack.
     */
    enum class NavigateType {
        /** Default navigation */
        NAVIGATE,

        /** Navigation with NavOptions */
        NAVIGATE_OPTIONS,

        /** Shared element transaction for navigation*/
        NAVIGATE_SHARE_ELEMENT,

        /** redirect to previous in graph*/
        BACK
    }
}
