/*
 * Login result holding the sso_id value as ssoId.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.login

import com.squareup.moshi.Json

data class Result(
    @Json(name = "sso_id")
    val ssoId: String? = null
)
