package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post

import com.squareup.moshi.Json as JsonKey

/**
 * Reply to a create request. Check code and error before reading result, which may be null.
 */
data class PostAddressBookResponse(
    @JsonKey(name = "code")
    var code: Int?,
    @JsonKey(name = "description")
    var description: String?,
    @JsonKey(name = "error")
    var error: Boolean?,
    @JsonKey(name = "result")
    var result: Result?
) {
    /**
     * Holds the id of the new entry, used later as addressBookId in an update.
     */
    data class Result(
        @JsonKey(name = "addressBookId")
        var addressBookId: Int?
    )
}
