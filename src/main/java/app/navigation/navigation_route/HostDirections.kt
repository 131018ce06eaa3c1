/*
 * Holds one route whose page becomes "host?tab={tab}", with a tab placeholder.
 */
package app.navigation.navigation_route

enum class HostDirections(
    val route: String,
    val argument: String = "",
) {
    Host("host", "?tab={tab}");
    val page = route + argument
}
