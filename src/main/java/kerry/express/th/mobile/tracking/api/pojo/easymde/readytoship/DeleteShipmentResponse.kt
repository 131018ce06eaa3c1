/*
 * Moshi model of a delete-shipment reply: a nullable success flag and a list of errors, each with
 * a code and an English and Thai message.
 */
package kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship

import com.squareup.moshi.Json

data class DeleteShipmentResponse(
    @field:Json(name = "errors")
    val errors: List<Error>?,
    @field:Json(name = "success")
    val success: Boolean?
) {
    data class Error(
        @field:Json(name = "code")
        val code: String?,
        @field:Json(name = "message")
        val message: Message?
    )

    /**
     * Both texts are nullable, so either language may be absent.
     */
    data class Message(
        @field:Json(name = "en")
        val en: String?,
        @field:Json(name = "th")
        val th: String?
    )
}
