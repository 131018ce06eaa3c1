/*
 * Holds one route; the empty default argument leaves page as "term_and_condition".
 */
package app.navigation.navigation_route

enum class TermAndConditionDirections(
    val route: String,
    val argument: String = "",
    val page: String = route + argument,
) {
    TermAndCondition(
        route = "term_and_condition",
    ),
    ;
}
