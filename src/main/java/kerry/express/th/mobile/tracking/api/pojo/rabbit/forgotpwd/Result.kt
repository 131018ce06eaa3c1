package kerry.express.th.mobile.tracking.api.pojo.rabbit.forgotpwd

import json.JsonKey

/**
 * Carries a single plain string, separate from the localized Message.
 */
data class Result(
    @JsonKey(name = "message")
    val message: String? = null
)
