/*
 * Holds recipient, address and parcel details for a ship-at-shop add-order request, written as
 * JSON by Moshi under each annotated key.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.addorder.req

import com.squareup.moshi.Json

/**
 * Every property has a default, so callers can set only some of them; the key "package" is stored
 * in pkg because package is a Kotlin keyword.
 */
data class ShipAtShopAddOrderRequest(
        @field:Json(name = "name")
        val name: String = "",
        @field:Json(name = "mobileNo")
        val mobileNo: String = "",
        @field:Json(name = "subMobileNo")
        val subMobileNo: String = "",
        @field:Json(name = "postalCode")
        val postalCode: String = "",
        @field:Json(name = "fullAddress")
        val fullAddress: String = "",
        @field:Json(name = "codAmount")
        val codAmount: Int = 0,
        @field:Json(name = "package")
        val pkg: Int = 0,
        @field:Json(name = "remark")
        val remark: String = "",
        @field:Json(name = "amphur")
        val amphur: String = "",
        @field:Json(name = "tambon")
        val tambon: String = "",
        @field:Json(name = "province")
        val province: String = ""

)
