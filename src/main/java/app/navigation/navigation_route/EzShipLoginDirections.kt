/*
 * Holds one route whose page joins it with a data placeholder: "EzShipLogin?data={data}".
 */
package app.navigation.navigation_route

enum class EzShipLoginDirections(
    val route: String,
    val argument: String = "",
) {
    EzShipLogin(route = "EzShipLogin", argument = "?data={data}");
    val page = route + argument
}
