/*
 * Holds a start and an end date as Long values; either may be null.
 */
package kerry.express.th.mobile.tracking.api.pojo.member.memberpage

import com.squareup.moshi.Json

data class Config(
        @Json(name = "endDate") val endDate: Long? = null,
        @Json(name = "startDate") val startDate: Long? = null)
