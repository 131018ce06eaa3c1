package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.addorder.req

import com.squareup.moshi.Json as JsonKey

/**
 * Every field defaults to an empty string or zero, so an order built without some values still
 * serializes those keys with blank values. The Kotlin name pkg is mapped to the JSON key
 * "package".
 */
data class ShipAtShopAddOrderRequest(
        @field:JsonKey(name = "name")
        val name: String = "",
        @field:JsonKey(name = "mobileNo")
        val mobileNo: String = "",
        @field:JsonKey(name = "subMobileNo")
        val subMobileNo: String = "",
        @field:JsonKey(name = "postalCode")
        val postalCode: String = "",
        @field:JsonKey(name = "fullAddress")
        val fullAddress: String = "",
        @field:JsonKey(name = "codAmount")
        val codAmount: Int = 0,
        @field:JsonKey(name = "package")
        val pkg: Int = 0,
        @field:JsonKey(name = "remark")
        val remark: String = "",
        @field:JsonKey(name = "amphur")
        val amphur: String = "",
        @field:JsonKey(name = "tambon")
        val tambon: String = "",
        @field:JsonKey(name = "province")
        val province: String = ""

)
