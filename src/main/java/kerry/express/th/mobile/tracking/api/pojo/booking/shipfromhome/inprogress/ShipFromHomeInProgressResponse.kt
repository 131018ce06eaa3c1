/*
 * Moshi reads a booking-status JSON object into this immutable value. Each property is bound
 * through @field:Json to the key of the same name. Every property is nullable and defaults to
 * null, so a missing key leaves null instead of failing. The dates come both as strings and as
 * Long timestamps, and statusDescription holds a nested object.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress

import com.squareup.moshi.Json

/**
 * Because all 18 parameters have defaults, Kotlin also emits a no-argument constructor, and
 * data-class equality compares all 18 fields.
 */
data class ShipFromHomeInProgressResponse (
    @field:Json(name = "bookingNo")
    val bookingNo: String? = null,
    @field:Json(name = "statusDate")
    val statusDate: String? = null,
    @field:Json(name = "statusDateTimestamp")
    val statusDateTimestamp: Long? = null,
    @field:Json(name = "senderAddress")
    val senderAddress: String? = null,
    @field:Json(name = "orderNo")
    val orderNo: String? = null,
    @field:Json(name = "latitude")
    val latitude: Double? = null,
    @field:Json(name = "senderMobile")
    val senderMobile: String? = null,
    @field:Json(name = "senderProvince")
    val senderProvince: String? = null,
    @field:Json(name = "remark")
    val remark: String? = null,
    @field:Json(name = "senderZipCode")
    val senderZipCode: String? = null,
    @field:Json(name = "bookingDateTimestamp")
    val bookingDateTimestamp: Long? = null,
    @field:Json(name = "senderFullName")
    val senderFullName: String? = null,
    @field:Json(name = "senderAmphur")
    val senderAmphur: String? = null,
    @field:Json(name = "senderTambon")
    val senderTambon: String? = null,
    @field:Json(name = "bookingDate")
    val bookingDate: String? = null,
    @field:Json(name = "longitude")
    val longitude: Double? = null,
    @field:Json(name = "statusCode")
    val statusCode: String? = null,
    @field:Json(name = "statusDescription")
    val statusDescription: StatusDescription? = null
)
