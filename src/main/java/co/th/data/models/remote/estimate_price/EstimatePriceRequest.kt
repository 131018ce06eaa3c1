/*
 * Gson request body for a price estimate, with each JSON key named explicitly so that renaming a
 * property leaves the wire format unchanged.
 */
package co.th.data.models.remote.estimate_price

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson leaves out null fields by default.
 */
data class EstimatePriceRequest(
    @SerializedName("source")
    val source: String?,
    @SerializedName("originId")
    val originId: Int?,
    @SerializedName("destinationId")
    val destinationId: Int?,
    @SerializedName("shippingDate")
    val shippingDate: String?,
    @SerializedName("shippingStartTime")
    val shippingStartTime: String?,
    @SerializedName("shippingEndTime")
    val shippingEndTime: String?,
    @SerializedName("weight")
    val weight: Int?,
)
