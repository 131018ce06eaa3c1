/*
 * Holds one route whose page appends consignment, hasPoint and driverInfo placeholders to
 * "rating_star".
 */
package app.navigation.navigation_route

enum class RatingDirections(
    val route: String,
    val argument: String = "",
) {
    RatingStar(
        "rating_star",
        "?consignment={consignment}?hasPoint={hasPoint}?driverInfo={driverInfo}",
    );
    val page = route + argument
}
