/*
 * Passes a notification list request straight to NotificationRepository and returns the
 * repository's Flow of ApiResult, whose list may be null.
 */
package app.usecase.notification

import app.result.ApiResult
import co.th.domain.repository.NotificationRepository
import co.th.domain.entities.notification.NotificationItemResponseModel
import co.th.domain.entities.notification.NotificationListRequestModel
import kotlinx.coroutines.flow.Flow

class GetNotificationListUseCase(
    private val notificationRepository: NotificationRepository
) {

    /**
     * Adds no mapping, caching or error handling of its own.
     */
    suspend fun getNotificationList(model: NotificationListRequestModel): Flow<ApiResult<List<NotificationItemResponseModel>?>> =
        notificationRepository.getNotificationList(model)

}
