/*
 * Carries one file upload as a Moshi request body keyed by each field's Json name; every field
 * defaults to an empty string except memberID, which defaults to null.
 */
package kerry.express.th.mobile.tracking.api.pojo.codmanagement.uploadpic.req

import com.squareup.moshi.Json

data class UploadPicCodRequest(
    @field:Json(name = "memberNo")
    val memberNo: String = "",
    @field:Json(name = "fileExtension")
    val fileExtension: String = "",
    @field:Json(name = "fileData")
    val fileData: String = "",
    @field:Json(name = "codFileName")
    val codFileName: String = "",
    @field:Json(name = "fileContentType")
    val fileContentType: String = "",
    @field:Json(name = "memberID")
    val memberID: String? = null,
)
