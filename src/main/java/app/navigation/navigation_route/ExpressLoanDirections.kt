/*
 * Holds one route with an empty argument, so its page equals "express_loan".
 */
package app.navigation.navigation_route

enum class ExpressLoanDirections(
    val route: String,
    val argument: String = "",
) {
    ExpressLoan("express_loan");
    val page = route + argument
}
