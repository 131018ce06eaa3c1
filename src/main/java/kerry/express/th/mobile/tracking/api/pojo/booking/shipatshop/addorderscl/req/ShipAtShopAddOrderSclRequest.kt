/*
 * Holds an add-order request that sends shopMobileNo and sclLocation instead of amphur, tambon and
 * province.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.addorderscl.req

import com.squareup.moshi.Json

/**
 * The last two properties are mutable and unannotated, so callers can fill them after construction
 * and Moshi keys them by property name.
 */
data class ShipAtShopAddOrderSclRequest(
        @field:Json(name = "name")
        val name: String = "",
        @field:Json(name = "mobileNo")
        val mobileNo: String = "",
        @field:Json(name = "shopMobileNo")
        val shopMobileNo: String = "",
        @field:Json(name = "sclLocation")
        val sclLocation: String = "",
        @field:Json(name = "postalCode")
        val postalCode: String = "",
        @field:Json(name = "codAmount")
        val codAmount: Int = 0,
        @field:Json(name = "remark")
        val remark: String = "",
        var fullAddress: String = "",
        var sclLocationFullName: String = ""
)
