package kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex

import com.squareup.moshi.Json as JsonKey

/**
 * Outcome of a QR sign-in; loginToken and status are both null when the server omits them.
 */
data class Result(
    @JsonKey(name = "loginToken")
    val loginToken: String? = null,
    @JsonKey(name = "status")
    val status: String? = null
)
