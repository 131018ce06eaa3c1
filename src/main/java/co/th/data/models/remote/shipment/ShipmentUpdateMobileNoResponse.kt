package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so a body missing any key still parses, and callers must null-check
 * before use.
 */
data class ShipmentUpdateMobileNoResponse(
    @c_2("consignmentError")

    val consignmentError: List<ConsignmentError>?,
    @c_2("resultCode")

    val resultCode: String?,
    @c_2("resultDescription")
    val resultDescription: String?
) {
    data class ConsignmentError(
        @c_2("consignmentNo")
        val consignmentNo: String?,
        @c_2("desc")
        val desc: String?
    )
}
