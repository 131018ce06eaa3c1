/*
 * Lists three routes, and only PickupRequest has an argument, a path placeholder for isGetDraft.
 */
package app.navigation.navigation_route

enum class PickupRequestDirections(
    val route: String,
    val argument: String = "",
) {
    PickupRequest("pickup_request", "/{isGetDraft}"),
    Shipping("shipping"),
    BatchShipping("batch_shipping");
    val page = route + argument
}
