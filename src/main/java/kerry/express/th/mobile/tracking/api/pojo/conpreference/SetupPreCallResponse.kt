package kerry.express.th.mobile.tracking.api.pojo.conpreference

import com.squareup.moshi.Json as JsonKey

/**
 * JSON keys here are capitalised, unlike the request's camel-case keys.
 */
data class SetupPreCallResponse(
    @JsonKey(name = "ResultCode")
    var resultCode: String?,
    @JsonKey(name = "ResultDescription")
    var resultDescription: String?
)
