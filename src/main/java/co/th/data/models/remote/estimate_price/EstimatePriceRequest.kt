package co.th.data.models.remote.estimate_price

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so the request can be built with only some of the criteria filled in.
 */
data class EstimatePriceRequest(
    @c_2("source")
    val source: String?,
    @c_2("originId")
    val originId: Int?,
    @c_2("destinationId")
    val destinationId: Int?,
    @c_2("shippingDate")
    val shippingDate: String?,
    @c_2("shippingStartTime")
    val shippingStartTime: String?,
    @c_2("shippingEndTime")
    val shippingEndTime: String?,
    @c_2("weight")
    val weight: Int?,
)
