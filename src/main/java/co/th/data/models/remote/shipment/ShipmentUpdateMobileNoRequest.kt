package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName key "receiverMobileNo" sets the wire name and must match what the server expects.
 */
data class ShipmentUpdateMobileNoRequest(
    @SerializedName("receiverMobileNo")
    val receiverMobileNo: String?
)
