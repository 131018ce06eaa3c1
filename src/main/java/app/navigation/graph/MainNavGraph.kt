/*
 * Builds the main navigation graph in code and installs it on the controller that
 * findNavControllerById returns for R.id.main_nav_host in the given fragment. Each route string
 * from a Directions object is bound to exactly one fragment destination. The caller chooses the
 * first screen through startDestination. Only the booking destination declares arguments.
 */
package app.navigation.graph

import androidx.fragment.app.Fragment
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import app.navigation.findNavControllerById
import kerry.express.th.mobile.tracking.R
import app.navigation.navigation_route.BookingDirections
import app.navigation.navigation_route.HomeDirections
import app.navigation.navigation_route.LorvaLinDirections
import app.navigation.navigation_route.LocationDirections
import app.navigation.navigation_route.ProfileDirections
import app.navigation.navigation_route.ShipmentDirections
import features.home.presentation.home.HomeFragment
import features.kerry.club.presentation.compose.kex_club.KexClubFragment
import features.kerry.club.presentation.kerry_club.LorvaLinFragment
import kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.CyroZoFragment
import kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.NewMyBookingFragment
import presentation.location_main.LocationFragment

/**
 * startDestination is expected to equal one of the route strings registered below.
 */
fun setupMainNavGraph(fragment: Fragment, startDestination: String) {
    fragment.findNavControllerById(R.id.main_nav_host).apply {
        // setGraph replaces any graph already on this controller, and the trailing null supplies
        // no arguments to the start destination.
        this.setGraph(
            this.navigatorProvider.navigation(startDestination) {
                fragment<HomeFragment>(HomeDirections.Home.page)
                fragment<LocationFragment>(LocationDirections.Location.page)
                fragment<CyroZoFragment>(ShipmentDirections.Shipment.page)
                fragment<KexClubFragment>(LorvaLinDirections.LorvaLin.page)
                // The Profile route is bound to LorvaLinFragment. The LorvaLin route is bound to
                // KexClubFragment.
                fragment<LorvaLinFragment>(ProfileDirections.Profile.page)
                // Both booking arguments are nullable strings defaulting to null, so the Booking
                // route can be navigated to without them and the fragment then reads null for
                // each.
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
            },
            null
        )
    }
}
