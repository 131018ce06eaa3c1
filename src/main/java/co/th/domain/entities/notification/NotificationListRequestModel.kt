package co.th.domain.entities.notification

/**
 * Paging of the notification list: the last notification already shown and the page size; both
 * left out for the first page.
 */
data class NotificationListRequestModel(
    val notificationId: String? = null,
    val pageSize: Int? = null,
)
