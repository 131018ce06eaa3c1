/*
 * Holds one route whose page appends tabTitle and tabSubTitle placeholders, giving a template
 * string.
 */
package app.navigation.navigation_route

enum class BookingDirections(
    val route: String,
    val argument: String = "",
) {
    Booking(
        route = "booking",
        argument = "?tabTitle={tabTitle}?tabSubTitle={tabSubTitle}",
    );
    val page = route + argument
}
