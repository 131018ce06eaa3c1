package kerry.express.th.mobile.tracking.api.pojo.codmanagement.uploadpic.req

import com.squareup.moshi.Json

/**
 * Request body whose keys come from each field's Json name; memberID defaults to null, unlike
 * the other fields, which default to empty strings.
 */
data class UploadImageCodRequest(
    @field:Json(name = "memberNo")
    val memberNo: String = "",
    @field:Json(name = "imageUrl")
    val imageUrl: String = "",
    @field:Json(name = "memberID")
    val memberID: String? = null,
)
