package kerry.express.th.mobile.tracking.api.pojo.rabbit.login

import com.squareup.moshi.Json as JsonKey

/**
 * Only carries "sso_id"; null when the login result omits it.
 */
data class Result(
    @JsonKey(name = "sso_id")
    val ssoId: String? = null
)
