/*
 * Moshi reads this reply into code, description, an error flag and an optional nested result.
 */
package kerry.express.th.mobile.tracking.api.pojo.garlanex.addressbook.post

import com.squareup.moshi.Json

data class PostAddressBookResponse(
    @Json(name = "code")
    var code: Int?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "error")
    var error: Boolean?,
    @Json(name = "result")
    var result: Result?
) {
    /**
     * The nested object under "result" carries only addressBookId.
     */
    data class Result(
        @Json(name = "addressBookId")
        var addressBookId: Int?
    )
}
