/*
 * Moshi-mapped holder of one nullable pinCode, written under the JSON key pinCode.
 */
package kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Request

import com.squareup.moshi.Json

data class CheckPincodeRequest(
    @field:Json(name = "pinCode")
    var pinCode: String? = null
)
