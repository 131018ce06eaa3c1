/*
 * Moshi decodes a ship-from-home progress reply into this class, and every field stays null when
 * its JSON key is missing.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.progress

import com.squareup.moshi.Json

data class ShipFromHomeProgressResponse(
    @field:Json(name = "bookDate") val bookDate: Long? = null,
    @field:Json(name = "name") val name: String? = null,
    @field:Json(name = "remark") val remark: String? = null,
    @field:Json(name = "mobileNo") val mobileNo: String? = null
)
