/*
 * Wraps this package's Result with the banklist Message rather than the Message in this package;
 * both default to null.
 */
package kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex

import kerry.express.th.mobile.tracking.api.pojo.codmanagement.banklist.Message
import com.squareup.moshi.Json

data class SignInByQRResponse(
    @Json(name = "result")
    val result: Result? = null,
    @Json(name = "message")
    val message: Message? = null
)
