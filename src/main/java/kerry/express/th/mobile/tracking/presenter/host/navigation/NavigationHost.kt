/*
 * Registers HostFragment in a navigation graph under the host route, taking one optional string
 * argument named tab.
 */
package kerry.express.th.mobile.tracking.presenter.host.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment

import app.navigation.navigation_route.HostDirections

import kerry.express.th.mobile.tracking.presenter.host.presentation.host.HostFragment

fun NavGraphBuilder.navigationHost() {

    fragment<HostFragment>(HostDirections.Host.page) {
        argument("tab") {
            type = NavType.StringType
            // Nullable, so the host route can be opened with no tab.
            nullable = true
        }
    }
}
