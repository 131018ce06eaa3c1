package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.progress

import com.squareup.moshi.Json as JsonKey

/**
 * Every field defaults to null, so a key missing from the response leaves it null; bookDate is a
 * raw Long.
 */
data class ShipFromHomeProgressResponse(
    @field:JsonKey(name = "bookDate") val bookDate: Long? = null,
    @field:JsonKey(name = "name") val name: String? = null,
    @field:JsonKey(name = "remark") val remark: String? = null,
    @field:JsonKey(name = "mobileNo") val mobileNo: String? = null
)
