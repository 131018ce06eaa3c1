/*
 * Builds the bottom-level route graph at runtime and attaches it to the navigation controller
 * found for R.id.navigation_route_host. The caller picks which route opens first, and the other
 * routes are declared alongside it. Assigning the graph replaces any graph the controller already
 * held and shows the start destination, so calling this again resets that container's back stack.
 */
package kerry.express.th.mobile.tracking.presenter.host.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment

import app.navigation.navigation_route.BookingDirections
import app.navigation.navigation_route.HomeDirections
import app.navigation.navigation_route.LorvaLinDirections
import app.navigation.navigation_route.LocationDirections
import app.navigation.navigation_route.ProfileDirections
import app.navigation.navigation_route.ShipmentDirections

import features.home.presentation.home.HomeFragment
import features.kerry.club.presentation.kerry_club.LorvaLinFragment

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoFragment
import kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.NewMyBookingFragment

import app.navigation.findNavControllerById

import presentation.location_main.LocationFragment

fun navigationRouteHost(
    host: Fragment,
    startDestination: String,
) {

    val navController = host.findNavControllerById(R.id.navigation_route_host)
    // startDestination is expected to equal one of the route strings declared in this block, for
    // example HomeDirections.Home.page.
    navController.graph = navController.createGraph(startDestination, null) {

        fragment<HomeFragment>(HomeDirections.Home.page)

        fragment<LocationFragment>(LocationDirections.Location.page)

        // The shipment route opens CyroZoFragment, and its single argument is a non-null Int.
        fragment<CyroZoFragment>(ShipmentDirections.Shipment.page) {
            argument("tabIndex") {
                type = NavType.IntType
                nullable = false
                // When a caller navigates to the shipment route without an index, the fragment
                // receives -1.
                defaultValue = -1
            }
        }

        fragment<LorvaLinFragment>(LorvaLinDirections.LorvaLin.page)

        // The profile route opens LorvaLinFragment, the same class as the club route, under a
        // different route string.
        fragment<LorvaLinFragment>(ProfileDirections.Profile.page)

        // Both booking arguments are nullable strings that default to null, so the booking route
        // can be opened with neither, either or both titles.
        fragment<NewMyBookingFragment>(BookingDirections.Booking.page) {
            argument("tabTitle") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
            argument("tabSubTitle") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        }

    }
}
