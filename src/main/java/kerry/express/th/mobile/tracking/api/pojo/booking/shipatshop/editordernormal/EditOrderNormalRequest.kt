package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editordernormal

import com.squareup.moshi.Json as JsonKey

/**
 * Every field defaults to null, so callers set only what they change. The JSON key "package" is a
 * Kotlin keyword, hence the property name jsonMemberPackage.
 */
data class EditOrderNormalRequest(

        @field:JsonKey(name = "subMobileNo") val subMobileNo: String? = null,
        @field:JsonKey(name = "package") val jsonMemberPackage: Int? = null,
        @field:JsonKey(name = "postalCode") val postalCode: String? = null,
        @field:JsonKey(name = "codAmount") val codAmount: Int? = null,
        @field:JsonKey(name = "name") val name: String? = null,
        @field:JsonKey(name = "fullAddress") val fullAddress: String? = null,
        @field:JsonKey(name = "remark") val remark: String? = null,
        @field:JsonKey(name = "mobileNo") val mobileNo: String? = null)
