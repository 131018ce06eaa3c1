package kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus

import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotificationContent
import com.squareup.moshi.Json as JsonKey

/**
 * All fields nullable with null defaults, so a partial notification still maps. The notifyTime
 * value is a Long whose unit is not fixed here; isRead being null is distinct from false.
 */
data class NotifyBookingStatusResponse(
    @field:JsonKey(name = "bookingNo")
    val bookingNo: String? = null,

    @field:JsonKey(name = "notifyTime")
    val notifyTime: Long? = null,

    @field:JsonKey(name = "isRead")
    val isRead: Boolean? = null,

    @field:JsonKey(name = "bookingStatus")
    val bookingStatus: String? = null,

    @field:JsonKey(name = "id")
    val id: Int? = null,

    @field:JsonKey(name = "iconURL")
    val iconURL: String? = null,

    @field:JsonKey(name = "notificationContent")
    val notificationContent: NotificationContent? = null
)
