package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editorderscl

import com.squareup.moshi.Json

/**
 * Only the annotated fields carry a Json name. fullAddress and sclLocationFullName have none,
 * are mutable and default to an empty string rather than null.
 */
data class EditOrderSclRequest(
        @field:Json(name = "codAmount") val codAmount: Int? = null,
        @field:Json(name = "postalCode") val postalCode: String? = null,
        @field:Json(name = "name") val name: String? = null,
        @field:Json(name = "shopMobileNo") val shopMobileNo: String? = null,
        @field:Json(name = "sclLocation") val sclLocation: String? = null,
        @field:Json(name = "remark") val remark: String? = null,
        @field:Json(name = "mobileNo") val mobileNo: String? = null,
        var fullAddress: String = "",
        var sclLocationFullName : String = ""
)
