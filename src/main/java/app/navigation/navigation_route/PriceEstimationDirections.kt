/*
 * Holds one route with an empty argument, so its page is "price_estimation".
 */
package app.navigation.navigation_route

enum class PriceEstimationDirections(
    val route: String,
    val argument: String = "",
) {
    PriceEstimation("price_estimation");
    val page = route + argument
}
