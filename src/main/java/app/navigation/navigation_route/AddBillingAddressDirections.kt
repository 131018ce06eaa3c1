/*
 * Holds one route whose page appends a query template with billingType and billingModel
 * placeholders.
 */
package app.navigation.navigation_route

enum class AddBillingAddressDirections(
    val route: String,
    val argument: String = "",
) {
    AddBillingAddress(
        route = "add_billing_address",
        argument = "?billingType={billingType}?billingModel={billingModel}",
    );
    val page = route + argument
}
