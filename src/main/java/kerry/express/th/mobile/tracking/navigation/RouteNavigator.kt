/*
 * Builds a navigation graph in code and installs it on the activity's NavHostFragment, so one
 * activity can open at any of the listed destinations. The builder calls below register the
 * destinations of several feature modules on the same graph, and startDestination picks which one
 * shows first.
 */
package kerry.express.th.mobile.tracking.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.lorvalin.navigation.addLorvaLinDestination
import app.navigation.graph.addHostDestination
import app.navigation.graphs.addLocationRoutes
import app.navigation.graphs.addShipmentRoutes
import app.navigation.home.addHome
import app.navigation.navigation_route.LocationDirections
import app.navigation.navigation_route.QrCodeDirections
import app.navigation.splash.addSplashScreen
import app.navigation.template.addTemplateDestination
import app.navigation.webview.registerWebViewDestinations
import cod.navigation.addBridaNorRoute
import features.chrome_tabs.navigation.addChromeTabs
import features.create_shipment.navigation.navigationCreateShipment
import features.zalberio.navigation.navigationZalbeRio
import kerry.express.th.mobile.tracking.R
import presentation.ScanQrCodeFragment
import presentation.location_main.LocationFragment

/**
 * Sets the route graph of an activity's R.id.navHostFragment: every fragment destination that the
 * NavigationManager routes reach, started at startDestination with bundle as its arguments.
 * Routes of activities are not here: collectNavigation starts those itself.
 */
object RouteNavigator {

    fun navigate(activity: FragmentActivity, startDestination: String, bundle: Bundle? = null) {
        // The cast throws if the activity's layout has no NavHostFragment under this id, so this
        // must run after the activity's content view is set.
        val navHostFragment =
            activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        // setGraph replaces any graph already on this controller and opens startDestination with
        // bundle as its arguments; startDestination must equal a route registered in the block
        // below.
        navController.setGraph(
            navController.createGraph(startDestination) {
                addSplashScreen()
                addHostDestination()
                addHome()
                // These two fragment destinations are declared here directly, keyed by their route
                // constants.
                fragment<LocationFragment>(LocationDirections.Location.page)
                fragment<ScanQrCodeFragment>(QrCodeDirections.QrCode.page)
                addLocationRoutes()
                addShipmentRoutes()
                addLorvaLinDestination()
                registerWebViewDestinations(activity)
                addChromeTabs()
                addTemplateDestination()
                addBridaNorRoute()
                navigationCreateShipment()
                navigationZalbeRio()
            },
            bundle
        )
    }
}
