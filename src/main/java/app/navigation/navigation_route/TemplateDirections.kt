/*
 * Holds a single route whose page stays "template", since argument defaults empty.
 */
package app.navigation.navigation_route

enum class TemplateDirections(
    val route: String,
    val argument: String = "",
    val page: String = route + argument,
) {
    Template(
        route = "template",
    ),
    ;
}
