/*
 * Moshi model for the JSON startDate and endDate numbers; either one stays null when absent.
 */
package kerry.express.th.mobile.tracking.api.pojo.advertisement.res

import com.squareup.moshi.Json

data class Config(
    @field:Json(name = "endDate")
    val endDate: Long? = null,
    @field:Json(name = "startDate")
    val startDate: Long? = null
)
