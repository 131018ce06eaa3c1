package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName as c_2

/**
 * One request carries a list of consignment numbers, so several can be shared at once.
 */
data class ShipmentShareConsignmentRequest(
    @c_2("consignmentNo")
    val consignmentNo: List<String?>?,
    @c_2("currentLanguage")
    val currentLanguage: String?
)
