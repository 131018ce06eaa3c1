/*
 * Moshi model of an alert with image, id, title and message.
 */
package kerry.express.th.mobile.tracking.api.pojo.alertmessage

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json

/**
 * message uses the imported point_history Message, because explicit imports outrank this package's
 * own Message.
 */
data class AlertMessageResponse(
    @field:Json(name = "image")
    val image: Image? = null,
    @field:Json(name = "id")
    val id: Int? = null,
    @field:Json(name = "title")
    val title: Title? = null,
    @field:Json(name = "message")
    val message: Message? = null
)
