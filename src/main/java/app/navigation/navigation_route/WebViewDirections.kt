/*
 * Lists web-content routes; page is route plus argument, fixed when each entry is built.
 */
package app.navigation.navigation_route

enum class WebViewDirections(
    val route: String,
    val argument: String = "",
    val page: String = route + argument,
) {
    /**
     * Here the parameter is a path segment, so page is "web_view/{parameters}", not a query.
     */
    WebView(
        route = "web_view",
        argument = "/{parameters}"
    ),
    Guideline(
        route = "guideline",
        argument = "?parameters={parameters}"
    ),
    Claim(
        route = "claim",
        argument = "?parameters={parameters}"
    ),
    HowTo(
        route = "how_to",
        argument = "?parameters={parameters}"
    ),
    /**
     * With no argument, page is just "sfgo".
     */
    SFGO(
        route = "sfgo"
    );
}
