package directions

import app.navigation.navigation_route.HomeDirections
import app.navigation.navigation_route.PriceEstimationDirections

/** The app routes that the estimate price screens lead back to. */
object Routes {
    fun homeRoute() = HomeDirections.Home.route
    fun resultRoute() = PriceEstimationDirections.PriceEstimation.route
}
