/*
 * One notification of the list; title, message and displayDate are non-null, and the other fields
 * may be null.
 */
package co.th.domain.entities.notification

import co.th.domain.entities.DisplayLanguageModel

data class NotificationItemResponseModel(
    val id: String?,
    val notificationType: String?,
    val readStatus: Boolean?,
    val thumbnailUrl: String?,
    val title: DisplayLanguageModel,
    val message: DisplayLanguageModel,
    val displayDate: String,
)
