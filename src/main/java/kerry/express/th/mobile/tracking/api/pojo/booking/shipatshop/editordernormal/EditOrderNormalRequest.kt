/*
 * Holds order-edit fields for contact, address, package and COD, each mapped to its JSON key by a
 * Moshi annotation on the backing field.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.editordernormal

import com.squareup.moshi.Json

/**
 * The JSON key package maps to jsonMemberPackage, since package is a Kotlin keyword; every field
 * is nullable and defaults to null.
 */
data class EditOrderNormalRequest(

        @field:Json(name = "subMobileNo") val subMobileNo: String? = null,
        @field:Json(name = "package") val jsonMemberPackage: Int? = null,
        @field:Json(name = "postalCode") val postalCode: String? = null,
        @field:Json(name = "codAmount") val codAmount: Int? = null,
        @field:Json(name = "name") val name: String? = null,
        @field:Json(name = "fullAddress") val fullAddress: String? = null,
        @field:Json(name = "remark") val remark: String? = null,
        @field:Json(name = "mobileNo") val mobileNo: String? = null)
