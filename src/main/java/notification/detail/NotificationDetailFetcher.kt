/*
 * Fetches notification detail by passing the request model to the repository and returning the
 * repository's flow of API results.
 */
package notification.detail

import co.th.common.base_response.ApiResponse2
import app.result.ApiResult
import co.th.domain.repository.NotificationRepository
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import co.th.domain.entities.notifications.NotificationDetailResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * The repository is the only collaborator, and no mapping or caching is added.
 */
class NotificationDetailFetcher(
    private val repository: NotificationRepository
) {

    suspend fun fetchNotificationDetail(
        request : NotificationDetailRequestModel
    ): Flow<ApiResult<ApiResponse2<NotificationDetailResponseModel>>> {
        // The flow that the repository returns is passed through as is.
        return repository.getNotificationDetail(request)


    }
}
