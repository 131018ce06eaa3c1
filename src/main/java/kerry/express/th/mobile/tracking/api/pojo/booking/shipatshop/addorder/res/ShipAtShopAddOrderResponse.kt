/*
 * Holds the add-order reply: batch and order numbers, an order count and a timestamp, each empty
 * or zero when not set.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.addorder.res

import com.squareup.moshi.Json

data class ShipAtShopAddOrderResponse(
        @field:Json(name = "batchNo")
        val batchNo: String = "",
        @field:Json(name = "orderNo")
        val orderNo: String = "",
        @field:Json(name = "totalOrderNo")
        val totalOrderNo: Int = 0,
        @field:Json(name = "timestamp")
        val timestamp: Long = 0

)
