package kerry.express.th.mobile.tracking.api.pojo.codmanagement.uploadpic.req

import com.squareup.moshi.Json as JsonKey

/**
 * Carries one file as text in fileData, together with its name, extension and content type; every
 * field except memberID defaults to an empty string.
 */
data class UploadPicCodRequest(
    @field:JsonKey(name = "memberNo")
    val memberNo: String = "",
    @field:JsonKey(name = "fileExtension")
    val fileExtension: String = "",
    @field:JsonKey(name = "fileData")
    val fileData: String = "",
    @field:JsonKey(name = "codFileName")
    val codFileName: String = "",
    @field:JsonKey(name = "fileContentType")
    val fileContentType: String = "",
    @field:JsonKey(name = "memberID")
    val memberID: String? = null,
)
