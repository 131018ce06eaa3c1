package kerry.express.th.mobile.tracking.api.pojo.member.memberpage

import com.squareup.moshi.Json as a_2

/**
 * Either bound may be absent, so callers must handle null.
 */
data class Config(
        @a_2(name = "endDate") val endDate: Long? = null,
        @a_2(name = "startDate") val startDate: Long? = null)
