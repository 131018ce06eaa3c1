package app.navigation.utils

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.core.net.toUri

/**
 * The arguments that this route (a route name with its values filled in) gives to the destination
 * of the controller's graph that it matches; empty when no destination matches.
 */
fun String.getArguments(navigationController: NavController): Bundle {
    val request = NavDeepLinkRequest.Builder.fromUri(NavDestination.createRoute(this).toUri()).build()
    return navigationController.graph.matchDeepLink(request)?.matchingArgs ?: Bundle()
}
