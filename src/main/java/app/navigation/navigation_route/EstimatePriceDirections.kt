/*
 * Holds one route with an empty argument, so its page is "estimate_price".
 */
package app.navigation.navigation_route

enum class EstimatePriceDirections(
    val route: String,
    val argument: String = "",
) {
    EstimatePrice("estimate_price");
    val page = route + argument
}
