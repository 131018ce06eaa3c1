package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.addorder.res

import com.squareup.moshi.Json as JsonKey

/**
 * Fields absent from the reply keep their defaults, so an empty orderNo or zero timestamp can mean
 * "not returned".
 */
data class ShipAtShopAddOrderResponse(
        @field:JsonKey(name = "batchNo")
        val batchNo: String = "",
        @field:JsonKey(name = "orderNo")
        val orderNo: String = "",
        @field:JsonKey(name = "totalOrderNo")
        val totalOrderNo: Int = 0,
        @field:JsonKey(name = "timestamp")
        val timestamp: Long = 0

)
