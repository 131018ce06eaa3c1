/*
 * Holds one splash route; with no argument, page is just "splash_screen".
 */
package app.navigation.navigation_route

enum class SplashScreenDirections(
    val route: String,
    val argument: String = "",
    val page: String = route + argument,
) {
    SplashScreen(
        route = "splash_screen",
    ),
    ;
}
