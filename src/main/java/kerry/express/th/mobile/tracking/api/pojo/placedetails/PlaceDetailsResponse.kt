/*
 * Top-level place-details reply: a result, a status string and html_attributions, read as untyped
 * List<Any> so Moshi yields whatever JSON values arrive.
 */
package kerry.express.th.mobile.tracking.api.pojo.placedetails

import com.squareup.moshi.Json

data class PlaceDetailsResponse(
    @field:Json(name = "result")
    val result: Result? = null,
    @field:Json(name = "html_attributions")
    val htmlAttributions: List<Any>? = null,
    @field:Json(name = "status")
    val status: String? = null
)
