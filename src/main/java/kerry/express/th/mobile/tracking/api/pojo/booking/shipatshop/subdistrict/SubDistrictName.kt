/*
 * Moshi model for one subdistrict name, null when not supplied.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.subdistrict

import com.squareup.moshi.Json

data class SubDistrictName(
        @Json(name = "name")
        val name: String? = null
)
