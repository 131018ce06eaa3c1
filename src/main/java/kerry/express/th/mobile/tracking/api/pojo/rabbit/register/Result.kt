/*
 * Registration result with user type, message and sso_id, each defaulting to an empty string.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.register

import com.squareup.moshi.Json

data class Result(
    @Json(name = "userType")
    val userType: String? = "",

    @Json(name = "message")
    val message: String? = "",

    @Json(name = "sso_id")
    val ssoId: String? = ""
)
