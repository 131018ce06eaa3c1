/*
 * Wraps a single nullable string read from the message JSON key.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.forgotpwd

import com.squareup.moshi.Json

data class Result(
    @Json(name = "message")
    val message: String? = null
)
