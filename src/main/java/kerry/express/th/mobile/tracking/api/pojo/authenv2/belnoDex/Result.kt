/*
 * Moshi maps a login token and a status string; either may be absent.
 */
package kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex

import com.squareup.moshi.Json

data class Result(
    @Json(name = "loginToken")
    val loginToken: String? = null,
    @Json(name = "status")
    val status: String? = null
)
