package kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Request

import com.squareup.moshi.Json as JsonKey

/**
 * Body for the PIN check call; the field is sent under the JSON key "pinCode" and may be null.
 */
data class CheckPincodeRequest(
    @field:JsonKey(name = "pinCode")
    var pinCode: String? = null
)
