/*
 * Lists five routes without arguments, so each page matches its route string.
 */
package app.navigation.navigation_route

enum class HomeDirections(
    val route: String,
    val argument: String = "",
) {
    Home("home"),
    Invoice("invoice"),
    Addresses("addresses"),
    Faq("faq"),
    AboutUs("about_us");
    val page = route + argument
}
