/*
 * Moshi reads this reply into code, description and an error flag, with no result.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put

import com.squareup.moshi.Json

data class PutAddressBookResponse(
    @Json(name = "code")
    var code: Int?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "error")
    var error: Boolean?
)
