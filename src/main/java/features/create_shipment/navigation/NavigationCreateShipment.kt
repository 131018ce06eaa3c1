/*
 * Registers the create-shipment screens as fragment destinations and builds a graph from them at
 * runtime. setupNavigationGraph finds the activity's NavController, builds a graph of only these
 * routes and installs it, so startDestination must be one of them.
 */
package features.create_shipment.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigation
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation

import app.navigation.navigation_route.CreateShipmentDirections
import app.navigation.navigation_route.bundle.createShipmentParametersType

import kerry.express.th.mobile.tracking.R

import features.create_shipment.presentation.address.SelectLocationFragment
import features.create_shipment.presentation.edit.EditRecipientCreateShipmentFragment
import features.create_shipment.presentation.recipient_list.RecipientListFragment

fun NavGraphBuilder.navigationCreateShipment() {
    fragment<RecipientListFragment>(
        route = CreateShipmentDirections.CreateShipmentRecipientList.page
    )
    fragment<EditRecipientCreateShipmentFragment>(
        route = CreateShipmentDirections.EditRecipientCreateShipment.page
    ) {
        // Callers must encode "parameters" in the form createShipmentParametersType expects.
        argument(
            name = "parameters",
        ) {
            type = createShipmentParametersType
        }
    }
    fragment<SelectLocationFragment>(
        route = CreateShipmentDirections.CreateShipmentSelectLocation.page
    )
    // A second route to the same fragment, so it is reachable under either name.
    fragment<SelectLocationFragment>(
        route = CreateShipmentDirections.SelectLocation.page
    )
}

fun setupNavigationGraph(fragmentActivity: FragmentActivity, startDestination: String) {
    // Throws if the activity's layout has no NavController at nav_host_fragment, so call this only
    // after the content view is set.
    val navController = Navigation.findNavController(fragmentActivity, R.id.nav_host_fragment)
    val navigatorProvider = navController.navigatorProvider

    // Builds the graph in code instead of inflating it from a resource
    val navGraph = navigatorProvider.navigation(startDestination = startDestination) {
        navigationCreateShipment()
    }
    navController.graph = navGraph
}
