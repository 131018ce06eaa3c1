/*
 * Turns two notification calls of the remote API into cold flows of domain models. On collection,
 * each flow sends one request, passes Loading and Failure results through, and maps Success
 * payloads with extension mappers.
 */
package co.th.data.repositoriesImp

import co.th.domain.entities.notification.NotificationItemResponseModel
import co.th.domain.entities.notification.NotificationListRequestModel
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import co.th.domain.entities.notifications.NotificationDetailResponseModel
import app.notification.mapper.toNotificationDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.notification.mapping.toNotificationItemModels
import app.notification.mapping.toNotificationListRequest
import co.th.api.RemoteApi
import co.th.domain.repository.NotificationRepository
import co.th.common.base_response.ApiResponse2
import app.result.ApiResult

class NotificationRepositoryImpl(
    val garlaNexRemote: RemoteApi
) : NotificationRepository {

    override suspend fun getNotificationDetail(
        model: NotificationDetailRequestModel
    ): Flow<ApiResult<ApiResponse2<NotificationDetailResponseModel>>> = flow {
        var entity =
            garlaNexRemote.fetchNotificationDetail(
            model
        )

        if (entity is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }

        if (entity is ApiResult.Success) {
            // Maps the response body to the detail domain model. A null body throws from the `!!`
            // inside the flow.
            emit(ApiResult.Success(entity.data!!.toNotificationDetail()))
        }

        if (entity is ApiResult.Failure) {
            emit(entity)
        }
    }

    override suspend fun getNotificationList(
        model: NotificationListRequestModel?
    ): Flow<ApiResult<List<NotificationItemResponseModel>?>> = flow {
        // The mapper is an extension called on a nullable receiver, so a request is built even
        // when no model is passed.
        val request = model.toNotificationListRequest()
        var entity =
            garlaNexRemote.fetchNotifications(
                request
            )

        if (entity is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }

        if (entity is ApiResult.Success) {
            // A null inner list yields Success(null) rather than an exception. Only a null outer
            // body fails, through the `!!`.
            emit(ApiResult.Success(
                entity.data!!.data?.toNotificationItemModels()
            ))
        }

        if (entity is ApiResult.Failure) {
            emit(entity)
        }
    }
}
