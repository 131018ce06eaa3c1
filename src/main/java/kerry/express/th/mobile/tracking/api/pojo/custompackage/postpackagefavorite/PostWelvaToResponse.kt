package kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite

import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable, so a reply missing keys still deserializes.
 */
data class PostWelvaToResponse(
    @field:JsonKey(name = "code")
    var code: Int?,

    @field:JsonKey(name = "description")
    var description: String?,

    @field:JsonKey(name = "error")
    var error: Boolean?,

    @field:JsonKey(name = "result")
    var result: Result?
) {
    /**
     * packageId is only present when the favorite was created.
     */
    data class Result(
        @field:JsonKey(name = "packageId")
        var packageId: Int?
    )
}
