/*
 * Request body holding only a nullable language, sent as "currentLanguage".
 */
package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName

data class ShipmentDetailRequest(
    @SerializedName("currentLanguage")
    val currentLanguage: String?
)
