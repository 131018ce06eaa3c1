package co.th.data.models.remote.notification

/**
 * Both fields default to null, so a request can be built with only a page size or an empty one.
 */
data class NotificationListRequest(
    val notificationId: String? = null,
    val pageSize: Int? = null
)
