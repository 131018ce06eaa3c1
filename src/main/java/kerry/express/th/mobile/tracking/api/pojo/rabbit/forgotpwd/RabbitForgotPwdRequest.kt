/*
 * Request body carrying one optional username under the username JSON key.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.forgotpwd

import com.squareup.moshi.Json

data class RabbitForgotPwdRequest(
    @Json(name = "username")
    val username: String? = null
)
