package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.put

import com.squareup.moshi.Json as JsonKey

/**
 * Reply to an update. Unlike create, it carries no result object.
 */
data class PutAddressBookResponse(
    @JsonKey(name = "code")
    var code: Int?,
    @JsonKey(name = "description")
    var description: String?,
    @JsonKey(name = "error")
    var error: Boolean?
)
