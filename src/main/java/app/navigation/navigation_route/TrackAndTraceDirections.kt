/*
 * Holds one route whose page is "track_and_trace?consignment={consignment}", matching
 * Argument.TrackAndTrace.consignment.
 */
package app.navigation.navigation_route

enum class TrackAndTraceDirections(
    val route: String,
    val argument: String = "",
    val page: String = route + argument,
) {
    TrackAndTrace(
        route = "track_and_trace",
        argument = "?consignment={consignment}"
    ),
    ;
}
