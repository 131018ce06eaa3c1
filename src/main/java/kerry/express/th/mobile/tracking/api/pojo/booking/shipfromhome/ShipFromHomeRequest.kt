package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is required with no default, and lat and lng are written under the keys latitude and
 * longitude.
 */
data class ShipFromHomeRequest(
    @JsonKey(name = "name")
    val name: String,
    @JsonKey(name = "address")
    val address: String,
    @JsonKey(name = "mobileNo")
    val mobileNo: String,
    @JsonKey(name = "latitude")
    val lat: Double,
    @JsonKey(name = "longitude")
    val lng: Double,
    @JsonKey(name = "remark")
    val remark: String
)
