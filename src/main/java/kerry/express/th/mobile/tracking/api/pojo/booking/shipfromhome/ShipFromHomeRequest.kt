/*
 * Moshi request body for a ship-from-home booking, with no defaults; lat and lng serialize under
 * the keys latitude and longitude.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome

import com.squareup.moshi.Json

data class ShipFromHomeRequest(
    @Json(name = "name")
    val name: String,
    @Json(name = "address")
    val address: String,
    @Json(name = "mobileNo")
    val mobileNo: String,
    @Json(name = "latitude")
    val lat: Double,
    @Json(name = "longitude")
    val lng: Double,
    @Json(name = "remark")
    val remark: String
)
