package app.notification

import co.th.domain.repository.NotificationRepository

/**
 * Notifications through the notification repository; the component builds it, no screen calls it yet.
 */
class GetNotificationUseCase(
    private val notificationRepository: NotificationRepository
)
