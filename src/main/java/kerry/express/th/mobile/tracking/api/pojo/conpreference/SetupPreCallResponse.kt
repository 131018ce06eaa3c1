package kerry.express.th.mobile.tracking.api.pojo.conpreference

import json.JsonKey

/**
 * JSON keys here are capitalised, unlike the request's camel-case keys.
 */
data class SetupPreCallResponse(
    @JsonKey(name = "ResultCode")
    var resultCode: String?,
    @JsonKey(name = "ResultDescription")
    var resultDescription: String?
)
