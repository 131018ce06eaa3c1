/*
 * Reply holding the returned pinCode and a message; message resolves to point_history's imported
 * Message, since an explicit import wins over this package's same-named class.
 */
package kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json

data class SetNewPincodeResponse(
    @field:Json(name = "pinCode")
    val pinCode: String? = null,
    @field:Json(name = "message")
    val message: Message? = null
)
