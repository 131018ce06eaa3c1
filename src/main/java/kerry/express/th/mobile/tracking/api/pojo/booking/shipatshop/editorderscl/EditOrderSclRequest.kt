package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editorderscl

import com.squareup.moshi.Json as JsonKey

/**
 * Only the annotated fields carry a JsonKey name. fullAddress and sclLocationFullName have none,
 * are mutable and default to an empty string rather than null.
 */
data class EditOrderSclRequest(
        @field:JsonKey(name = "codAmount") val codAmount: Int? = null,
        @field:JsonKey(name = "postalCode") val postalCode: String? = null,
        @field:JsonKey(name = "name") val name: String? = null,
        @field:JsonKey(name = "shopMobileNo") val shopMobileNo: String? = null,
        @field:JsonKey(name = "sclLocation") val sclLocation: String? = null,
        @field:JsonKey(name = "remark") val remark: String? = null,
        @field:JsonKey(name = "mobileNo") val mobileNo: String? = null,
        var fullAddress: String = "",
        var sclLocationFullName : String = ""
)
