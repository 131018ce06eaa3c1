package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.subdistrict

import com.squareup.moshi.Json as JsonKey

/**
 * The name is nullable with a null default, so a missing key leaves it null.
 */
data class SubDistrictName(
        @JsonKey(name = "name")
        val name: String? = null
)
