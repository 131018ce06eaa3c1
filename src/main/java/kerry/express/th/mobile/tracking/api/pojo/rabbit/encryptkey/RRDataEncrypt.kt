/*
 * JSON body with nullable binding_value; app_id and sso_id are non-null strings with defaults.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.encryptkey

import com.squareup.moshi.Json

data class RRDataEncrypt(
    @Json(name = "binding_value")
    val bindingValue: String? = null,
    @Json(name = "app_id")
    val appId: String = "",
    @Json(name = "sso_id")
    val ssoId: String = "",
)
