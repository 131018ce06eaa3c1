package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName as c_2

/**
 * The c_2 key "receiverMobileNo" sets the wire name and must match what the server expects.
 */
data class ShipmentUpdateMobileNoRequest(
    @c_2("receiverMobileNo")
    val receiverMobileNo: String?
)
