/*
 * Lists handshake screens; page appends any query argument to route, so HandShakeProfile.page is
 * "handshake_profile?qrCode={qrCode}". Placeholder names match the same-named keys in Argument's
 * HandShake objects.
 */
package app.navigation.navigation_route

enum class ZalbeRioDirections(
    val route: String,
    val argument: String = "",
    val page: String = route + argument,
) {
    HandShakeProfile(
        route = "handshake_profile",
        argument = "?qrCode={qrCode}"
    ),
    HandShakeShipmentList(
        route = "handshake_shipment_list",
    ),
    /**
     * Four entries share the "{bundle}" placeholder; each page still differs because its route
     * differs.
     */
    HandShakeShipmentDetail(
        route = "handshake_shipment_detail",
        argument = "?bundle={bundle}"
    ),
    HandShakeConsignmentDetail(
        route = "handshake_consignment_detail",
        argument = "?bundle={bundle}"
    ),
    /**
     * Entries without an argument keep page equal to route.
     */
    HandShakeCodUpdateSuccess(
        route = "handshake_cod_update_success",
    ),
    HandShakeBillingAddressList(
        route = "handshake_billing_address_list",
    ),
    HandShakeTransfer(
        route = "handshake_transfer",
    ),
    HandShakeTransferSuccess(
        route = "handshake_transfer_success",
    ),
    HandShakeETaxAddress(
        route = "handshake_etax_address",
        argument = "?bundle={bundle}"
    ),
    HandShakeAccountSummary(
        route = "handshake_account_summary",
        argument = "?bundle={bundle}"
    ),
}
