/*
 * Login request body with credentials and member identifiers, each defaulting to an empty string.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.login

import com.squareup.moshi.Json

data class RabbitLoginRequest(
    @Json(name = "username")
    val name: String? = "",

    @Json(name = "password")
    val password: String? = "",

    @Json(name = "memberId")
    val memberId: String? = "",

    @Json(name = "mobile")
    val mobile: String? = ""
)
