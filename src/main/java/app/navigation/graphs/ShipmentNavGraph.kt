/*
 * Adds two destinations to a navigation graph builder: a shipment detail destination that takes
 * two string path arguments, and a rating destination with no arguments.
 */
package app.navigation.graphs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.fragment
import app.navigation.navigation_route.ShipmentDirections
import presentation.shipment_detail.ShipmentDetailFragment
import presentation.shipment_rating.ShipmentRatingFragment

/**
 * Adds shipment detail and rating routes to the provided graph builder.
 */
fun NavGraphBuilder.addShipmentRoutes() {
    fragment<ShipmentDetailFragment>(ShipmentDirections.ShipmentDetail.route + "/{arg1}/{arg2}") {
        argument("arg1") { configureStringArg1() }
        argument("arg2") { configureStringArg2() }
    }

    // Registered at the bare route, so navigation reaches it with the route string alone and
    // passes no arguments.
    fragment<ShipmentRatingFragment>(ShipmentDirections.ShipmentRating.route)
}

private fun NavArgumentBuilder.configureStringArg1() {
    type = NavType.StringType
}

private fun NavArgumentBuilder.configureStringArg2() {
    type = NavType.StringType
}
