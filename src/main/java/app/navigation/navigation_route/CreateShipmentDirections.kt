/*
 * Lists five shipment routes, and only EditRecipientCreateShipment carries an argument template.
 */
package app.navigation.navigation_route

enum class CreateShipmentDirections(
    val route: String,
    val argument: String = "",
) {
    CreateShipment("create_shipment"),
    CreateShipmentRecipientList("create_shipment_recipient_list"),
    /**
     * Its page becomes "edit_recipient_create_shipment?parameters={parameters}".
     */
    EditRecipientCreateShipment("edit_recipient_create_shipment", "?parameters={parameters}"),
    CreateShipmentSelectLocation("create_shipment_select_location"),
    SelectLocation("select_location");
    val page = route + argument
}
