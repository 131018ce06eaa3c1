/*
 * Detail results come in an ApiResponse2 envelope. The list call returns its items directly inside
 * ApiResult, with no envelope.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.common.base_response.ApiResponse2
import co.th.domain.entities.notification.NotificationItemResponseModel
import co.th.domain.entities.notification.NotificationListRequestModel
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import co.th.domain.entities.notifications.NotificationDetailResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Notification list and detail; implemented by NotificationRepositoryImpl.
 */
interface NotificationRepository {
    suspend fun getNotificationDetail(model: NotificationDetailRequestModel ): Flow<ApiResult<ApiResponse2<NotificationDetailResponseModel>>>

    /**
     * Both the request model and the list inside the result are nullable, so callers must handle a
     * null list.
     */
    suspend fun getNotificationList(model: NotificationListRequestModel? ): Flow<ApiResult<List<NotificationItemResponseModel>?>>
}
