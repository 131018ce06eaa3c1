/*
 * Registers two fragment destinations on a navigation graph builder; each route is a directions
 * route followed by path placeholders declared as string arguments.
 */
package app.navigation.graphs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
import app.navigation.navigation_route.LocationDirections
import presentation.information_ke.LocationDetailFragment
import presentation.information_kf.LocationDetailKerryFriendFragment

/**
 * Adds all location related routes to the provided graph builder.
 */
fun NavGraphBuilder.addLocationRoutes() {
    // Standard location detail route
    fragment<LocationDetailFragment>(LocationDirections.LocationDetail.route + "/{arg1}/{arg2}") {
        // Names passed to argument must match the braces in the route string, so this destination
        // resolves only from a route with two extra segments.
        argument("arg1") { configureStringArg1() }
        argument("arg2") { configureStringArg2() }
    }

    // Friend detail route
    fragment<LocationDetailKerryFriendFragment>(LocationDirections.LocationKerryFriend.route + "/{arg1}") {
        argument("arg1") { configureFriendStringArg() }
    }
}

private fun NavArgumentBuilder.configureStringArg1() {
    type = NavType.StringType
}

private fun NavArgumentBuilder.configureStringArg2() {
    type = NavType.StringType
}

/**
 * Used only by the friend route's single argument.
 */
private fun NavArgumentBuilder.configureFriendStringArg() {
    type = NavType.StringType
}
