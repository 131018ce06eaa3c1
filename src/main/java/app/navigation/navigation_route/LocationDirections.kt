/*
 * Lists three location routes, and none sets an argument, so each page equals its route.
 */
package app.navigation.navigation_route

enum class LocationDirections(
    val route: String,
    val argument: String = "",
) {
    Location("location"),
    LocationDetail("location_detail"),
    LocationKerryFriend("location_kerry_friend");
    val page = route + argument
}
