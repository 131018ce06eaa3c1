/*
 * Holds two routes with empty arguments, so each page equals its route.
 */
package app.navigation.navigation_route

enum class LoginDirections(
    val route: String,
    val argument: String = "",
) {
    Login("login"),
    AuthLogin("auth_login");
    val page = route + argument
}
