/*
 * Registers HostFragment under the HostDirections.Host route with an optional string argument
 * named tab.
 */
package app.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
import app.navigation.navigation_route.HostDirections
import kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostFragment

internal fun NavGraphBuilder.addHostDestination() = fragment<HostFragment>(HostDirections.Host.page) {
    argument("tab") {
        type = NavType.StringType
        // Nullable lets callers open the route without supplying a tab.
        nullable = true
    }
}
