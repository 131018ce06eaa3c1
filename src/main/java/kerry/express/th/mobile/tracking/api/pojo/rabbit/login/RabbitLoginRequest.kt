package kerry.express.th.mobile.tracking.api.pojo.rabbit.login

import com.squareup.moshi.Json as JsonKey

/**
 * Property name maps to JSON key "username"; every field defaults to an empty string, not null.
 */
data class RabbitLoginRequest(
    @JsonKey(name = "username")
    val name: String? = "",

    @JsonKey(name = "password")
    val password: String? = "",

    @JsonKey(name = "memberId")
    val memberId: String? = "",

    @JsonKey(name = "mobile")
    val mobile: String? = ""
)
