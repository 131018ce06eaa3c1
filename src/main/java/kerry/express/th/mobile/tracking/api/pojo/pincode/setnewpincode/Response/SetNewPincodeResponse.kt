package kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response

import json.JsonKey

/**
 * Both fields default to null, so a reply lacking pinCode or message still parses.
 */
data class SetNewPincodeResponse(
    @field:JsonKey(name = "pinCode")
    val pinCode: String? = null,
    @field:JsonKey(name = "message")
    val message: Message? = null
)
