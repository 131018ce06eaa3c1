/*
 * Maps between remote and domain notification types. A null request model still gives a request,
 * with both fields null. Response items are mapped one for one, in order, into domain models that
 * hold English and Thai text.
 */
package app.notification.mapping

import co.th.data.models.remote.notification.NotificationItemResponse
import co.th.data.models.remote.notification.NotificationListRequest
import co.th.domain.entities.DisplayLanguageModel
import co.th.domain.entities.notification.NotificationItemResponseModel
import co.th.domain.entities.notification.NotificationListRequestModel

fun NotificationListRequestModel?.toNotificationListRequest(): NotificationListRequest =
    NotificationListRequest(
        notificationId = this?.notificationId,
        pageSize = this?.pageSize,
    )

fun List<NotificationItemResponse>.toNotificationItemModels(): List<NotificationItemResponseModel> =
    map { item ->
        NotificationItemResponseModel(
            id = item.id,
            notificationType = item.type,
            readStatus = item.isRead,
            thumbnailUrl = item.thumbnail,
            title = DisplayLanguageModel(
                en = item.title?.english,
                th = item.title?.thai
            ),
            message = DisplayLanguageModel(
                en = item.message?.english,
                th = item.message?.thai
            ),
            displayDate = item.createdTime.orEmpty(),
        )
    }
