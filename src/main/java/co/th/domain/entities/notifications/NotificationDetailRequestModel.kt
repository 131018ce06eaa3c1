package co.th.domain.entities.notifications

/**
 * Which notification to open: its id and its type (e.g. "E_TAX", "TRACKING_UPDATED").
 */
data class NotificationDetailRequestModel(
    val notificationId: String,
    val type: String,
)
