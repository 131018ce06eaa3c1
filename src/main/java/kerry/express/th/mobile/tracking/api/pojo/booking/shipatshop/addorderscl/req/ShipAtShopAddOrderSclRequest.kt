package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.addorderscl.req

import com.squareup.moshi.Json as JsonKey

/**
 * Only the annotated fields carry JSON key names; fullAddress and sclLocationFullName have none
 * and are mutable vars, settable after construction.
 */
data class ShipAtShopAddOrderSclRequest(
        @field:JsonKey(name = "name")
        val name: String = "",
        @field:JsonKey(name = "mobileNo")
        val mobileNo: String = "",
        @field:JsonKey(name = "shopMobileNo")
        val shopMobileNo: String = "",
        @field:JsonKey(name = "sclLocation")
        val sclLocation: String = "",
        @field:JsonKey(name = "postalCode")
        val postalCode: String = "",
        @field:JsonKey(name = "codAmount")
        val codAmount: Int = 0,
        @field:JsonKey(name = "remark")
        val remark: String = "",
        var fullAddress: String = "",
        var sclLocationFullName: String = ""
)
