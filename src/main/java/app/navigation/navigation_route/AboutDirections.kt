/*
 * Defines one route whose page equals its route, as its argument stays empty.
 */
package app.navigation.navigation_route

enum class AboutDirections(
    val route: String,
    val argument: String = "",
) {
    About("about");
    val page = route + argument
}
