package kerry.express.th.mobile.tracking.api.pojo.custompackage.getpackagefavorite

import com.squareup.moshi.Json as JsonKey

/**
 * List of saved favorites; result may be null, so treat a missing list as no favorites.
 */
data class GetWelvaToResponse(
    @JsonKey(name = "code")
    var code: Int?,
    @JsonKey(name = "description")
    var description: String?,
    @JsonKey(name = "error")
    var error: Boolean?,
    @JsonKey(name = "result")
    var result: List<GetWelvaTo>?
)
