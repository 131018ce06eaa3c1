package kerry.express.th.mobile.tracking.api.pojo.placedetails

import com.squareup.moshi.Json as JsonKey

/**
 * Callers should check status before reading result, since every field defaults to null when
 * absent.
 */
data class PlaceDetailsResponse(
    @field:JsonKey(name = "result")
    val result: Result? = null,
    @field:JsonKey(name = "html_attributions")
    val htmlAttributions: List<Any>? = null,
    @field:JsonKey(name = "status")
    val status: String? = null
)
