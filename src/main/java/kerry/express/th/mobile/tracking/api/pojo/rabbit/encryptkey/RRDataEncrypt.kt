package kerry.express.th.mobile.tracking.api.pojo.rabbit.encryptkey

import com.squareup.moshi.Json as JsonKey

/**
 * appId and ssoId default to empty strings, while bindingValue defaults to null.
 */
data class RRDataEncrypt(
    @JsonKey(name = "binding_value")
    val bindingValue: String? = null,
    @JsonKey(name = "app_id")
    val appId: String = "",
    @JsonKey(name = "sso_id")
    val ssoId: String = "",
)
