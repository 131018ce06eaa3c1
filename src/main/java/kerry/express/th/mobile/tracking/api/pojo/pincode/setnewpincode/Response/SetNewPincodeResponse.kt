package kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json as JsonKey

/**
 * Both fields default to null, so a reply lacking pinCode or message still parses.
 */
data class SetNewPincodeResponse(
    @field:JsonKey(name = "pinCode")
    val pinCode: String? = null,
    @field:JsonKey(name = "message")
    val message: Message? = null
)
