package co.th.data.models.remote.shipment

import kb.c_2

/**
 * One request carries a list of consignment numbers, so several can be shared at once.
 */
data class ShipmentShareConsignmentRequest(
    @c_2("consignmentNo")
    val consignmentNo: List<String?>?,
    @c_2("currentLanguage")
    val currentLanguage: String?
)
