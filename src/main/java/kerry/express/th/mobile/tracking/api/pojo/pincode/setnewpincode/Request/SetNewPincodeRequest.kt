/*
 * Moshi-mapped holder of the new pin code under key pinCode; var, so settable after construction.
 */
package kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Request

import com.squareup.moshi.Json

data class SetNewPincodeRequest(
    @field:Json(name = "pinCode")
    var pinCode: String? = null
)
