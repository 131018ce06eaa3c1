/*
 * Models a JSON reply with a code, description and error flag, plus a nested result holding a
 * package id; every field is nullable.
 */
package kerry.express.th.mobile.tracking.api.pojo.custompackage.postpackagefavorite

import com.squareup.moshi.Json

data class PostWelvaToResponse(
    @field:Json(name = "code")
    var code: Int?,

    @field:Json(name = "description")
    var description: String?,

    @field:Json(name = "error")
    var error: Boolean?,

    @field:Json(name = "result")
    var result: Result?
) {
    data class Result(
        @field:Json(name = "packageId")
        var packageId: Int?
    )
}
