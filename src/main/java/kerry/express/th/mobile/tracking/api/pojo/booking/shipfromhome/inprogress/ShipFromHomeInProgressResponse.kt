package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable and defaults to null, so a response missing any key still deserializes;
 * callers must handle null for each value. Each JSON key matches its property name exactly, so
 * renaming a property needs no key change but renaming a key does. Dates arrive twice, as text and
 * as a Long timestamp, read independently.
 */
data class ShipFromHomeInProgressResponse (
    @field:JsonKey(name = "bookingNo")
    val bookingNo: String? = null,
    @field:JsonKey(name = "statusDate")
    val statusDate: String? = null,
    @field:JsonKey(name = "statusDateTimestamp")
    val statusDateTimestamp: Long? = null,
    @field:JsonKey(name = "senderAddress")
    val senderAddress: String? = null,
    @field:JsonKey(name = "orderNo")
    val orderNo: String? = null,
    @field:JsonKey(name = "latitude")
    val latitude: Double? = null,
    @field:JsonKey(name = "senderMobile")
    val senderMobile: String? = null,
    @field:JsonKey(name = "senderProvince")
    val senderProvince: String? = null,
    @field:JsonKey(name = "remark")
    val remark: String? = null,
    @field:JsonKey(name = "senderZipCode")
    val senderZipCode: String? = null,
    @field:JsonKey(name = "bookingDateTimestamp")
    val bookingDateTimestamp: Long? = null,
    @field:JsonKey(name = "senderFullName")
    val senderFullName: String? = null,
    @field:JsonKey(name = "senderAmphur")
    val senderAmphur: String? = null,
    @field:JsonKey(name = "senderTambon")
    val senderTambon: String? = null,
    @field:JsonKey(name = "bookingDate")
    val bookingDate: String? = null,
    @field:JsonKey(name = "longitude")
    val longitude: Double? = null,
    @field:JsonKey(name = "statusCode")
    val statusCode: String? = null,
    @field:JsonKey(name = "statusDescription")
    val statusDescription: StatusDescription? = null
)
