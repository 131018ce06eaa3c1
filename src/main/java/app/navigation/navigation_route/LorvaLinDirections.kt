/*
 * Lists eight routes, where two append a path placeholder for data and the rest have none.
 */
package app.navigation.navigation_route

enum class LorvaLinDirections(
    val route: String,
    val argument: String = "",
) {
    LorvaLin("kerry_club"),
    LorvaLinInformation("kerry_club_information"),
    Privileges("privileges"),
    LorvaLinMyQr("kerry_club_my_qr"),
    KerryCash("kerry_cash"),
    /**
     * Uses the path form rather than a query, so the page is the route plus "/{data}".
     */
    LorvaLinRewards("kerry_club_rewards", "/{data}"),
    LorvaLinDashboard("kerry_club_dashboard", "/{data}"),
    TransactionHistoryKerrClubPoint("kerry_club_transaction_history");
    val page = route + argument
}
