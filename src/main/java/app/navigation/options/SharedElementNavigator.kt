/*
 * Navigates to a route, mapping the view to the transition name that the destination's shared
 * element must carry.
 */
package app.navigation.options

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigatorExtras

/**
 * Convenience helper for navigating with shared element transitions.
 */
fun NavController.navigateWithSharedElement(route: String, view: View) {
    this.navigate(
        route = route,
        navigatorExtras = FragmentNavigatorExtras(view to "shared_element_container")
    )
}
