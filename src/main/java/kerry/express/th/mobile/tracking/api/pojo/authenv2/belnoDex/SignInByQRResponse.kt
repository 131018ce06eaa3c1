package kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.Message
import com.squareup.moshi.Json as JsonKey

/**
 * Envelope for QR sign-in; result and message can each be null independently.
 */
data class SignInByQRResponse(
    @JsonKey(name = "result")
    val result: Result? = null,
    @JsonKey(name = "message")
    val message: Message? = null
)
