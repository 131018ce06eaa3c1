/*
 * Holds one route whose page adds a url placeholder as a query template.
 */
package app.navigation.navigation_route

enum class ChromeTabsDirections(
    val route: String,
    val argument: String = "",
) {
    ChromeTabs("chrome_tabs", "?url={url}");
    val page = route + argument
}
