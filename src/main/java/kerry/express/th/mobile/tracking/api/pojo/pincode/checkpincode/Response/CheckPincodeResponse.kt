/*
 * Reply holder; message resolves to point_history's imported Message, not this package's
 * same-named class.
 */
package kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Response

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json

data class CheckPincodeResponse(
    @field:Json(name = "message")
    val message: Message? = null
)
