/*
 * Moshi model of a booking-status notification with its read flag, time, icon and content.
 */
package kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus

import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotificationContent
import com.squareup.moshi.Json

/**
 * notificationContent is the imported notification.res type, not this package's same-named class,
 * since explicit imports win; absent keys leave null.
 */
data class NotifyBookingStatusResponse(
    @field:Json(name = "bookingNo")
    val bookingNo: String? = null,

    @field:Json(name = "notifyTime")
    val notifyTime: Long? = null,

    @field:Json(name = "isRead")
    val isRead: Boolean? = null,

    @field:Json(name = "bookingStatus")
    val bookingStatus: String? = null,

    @field:Json(name = "id")
    val id: Int? = null,

    @field:Json(name = "iconURL")
    val iconURL: String? = null,

    @field:Json(name = "notificationContent")
    val notificationContent: NotificationContent? = null
)
