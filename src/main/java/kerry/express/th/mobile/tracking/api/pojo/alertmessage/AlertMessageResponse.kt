package kerry.express.th.mobile.tracking.api.pojo.alertmessage

import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json as JsonKey

/**
 * Every field is nullable with a null default, so a payload missing any key still maps; callers
 * must handle each part being absent.
 */
data class AlertMessageResponse(
    @field:JsonKey(name = "image")
    val image: Image? = null,
    @field:JsonKey(name = "id")
    val id: Int? = null,
    @field:JsonKey(name = "title")
    val title: Title? = null,
    @field:JsonKey(name = "message")
    val message: Message? = null
)
