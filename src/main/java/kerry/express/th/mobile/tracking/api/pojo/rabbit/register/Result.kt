package kerry.express.th.mobile.tracking.api.pojo.rabbit.register

import com.squareup.moshi.Json as JsonKey

/**
 * Separate from the login Result; missing fields decode to empty strings instead of null.
 */
data class Result(
    @JsonKey(name = "userType")
    val userType: String? = "",

    @JsonKey(name = "message")
    val message: String? = "",

    @JsonKey(name = "sso_id")
    val ssoId: String? = ""
)
