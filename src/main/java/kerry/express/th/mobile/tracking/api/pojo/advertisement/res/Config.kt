package kerry.express.th.mobile.tracking.api.pojo.advertisement.res

import com.squareup.moshi.Json as JsonKey

/**
 * Both bounds are nullable Longs with no unit fixed here; a missing key yields null rather than
 * zero.
 */
data class Config(
    @field:JsonKey(name = "endDate")
    val endDate: Long? = null,
    @field:JsonKey(name = "startDate")
    val startDate: Long? = null
)
