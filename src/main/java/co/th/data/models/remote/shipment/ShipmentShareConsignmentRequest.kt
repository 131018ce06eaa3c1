/*
 * Carries consignment numbers to share, plus a language; the list and its entries may be null.
 */
package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName

data class ShipmentShareConsignmentRequest(
    @SerializedName("consignmentNo")
    val consignmentNo: List<String?>?,
    @SerializedName("currentLanguage")
    val currentLanguage: String?
)
