package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName as c_2

/**
 * The JSON key must stay "currentLanguage"; renaming the property alone leaves the wire name
 * unchanged.
 */
data class ShipmentDetailRequest(
    @c_2("currentLanguage")
    val currentLanguage: String?
)
