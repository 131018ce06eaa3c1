/*
 * Lists shipment screens; each page joins route and argument, so Shipment.page is
 * "shipment?tabIndex={tabIndex}".
 */
package app.navigation.navigation_route

enum class ShipmentDirections(
    val route: String,
    val argument: String = "",
    val page: String = route + argument,
) {
    Shipment(
        route = "shipment",
        argument = "?tabIndex={tabIndex}"
    ),
    /**
     * With no argument, page equals route.
     */
    ShipmentDetail(
        route = "shipment_detail",
    ),
    ShipmentRating(
        route = "shipment_rating",
    ),
    ;
}
