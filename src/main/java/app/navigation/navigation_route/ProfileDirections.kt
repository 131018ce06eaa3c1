/*
 * Holds two routes with no arguments, so each page equals its route.
 */
package app.navigation.navigation_route

enum class ProfileDirections(
    val route: String,
    val argument: String = "",
) {
    Profile("profile"),
    UpdateProfile("update_profile");
    val page = route + argument
}
