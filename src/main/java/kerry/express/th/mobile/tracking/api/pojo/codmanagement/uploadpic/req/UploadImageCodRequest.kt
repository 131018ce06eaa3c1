package kerry.express.th.mobile.tracking.api.pojo.codmanagement.uploadpic.req

import com.squareup.moshi.Json as JsonKey

/**
 * Request body whose keys come from each field's JsonKey name; memberID defaults to null, unlike
 * the other fields, which default to empty strings.
 */
data class UploadImageCodRequest(
    @field:JsonKey(name = "memberNo")
    val memberNo: String = "",
    @field:JsonKey(name = "imageUrl")
    val imageUrl: String = "",
    @field:JsonKey(name = "memberID")
    val memberID: String? = null,
)
