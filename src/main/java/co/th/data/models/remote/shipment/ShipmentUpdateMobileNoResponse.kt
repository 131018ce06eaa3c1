/*
 * Gson fills this with the reply to a shipment mobile-number update: a result code, its
 * description and an optional list of consignment errors.
 */
package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName

data class ShipmentUpdateMobileNoResponse(
    @SerializedName("consignmentError")

    val consignmentError: List<ConsignmentError>?,
    @SerializedName("resultCode")

    val resultCode: String?,
    @SerializedName("resultDescription")
    val resultDescription: String?
) {
    /**
     * Each entry pairs a consignment number with its error text; either can be null.
     */
    data class ConsignmentError(
        @SerializedName("consignmentNo")
        val consignmentNo: String?,
        @SerializedName("desc")
        val desc: String?
    )
}
