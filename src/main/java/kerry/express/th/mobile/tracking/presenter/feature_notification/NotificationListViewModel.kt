/*
 * Builds the data for the notification list screen by merging server notifications from the use
 * case with messages stored on the device, grouped under formatted date headings.
 * loadNotifications combines the use case flow with the single-emission flow from
 * getLocalNotificationList and publishes the merged map through notifications. markShowRate
 * searches that published map, so it can only find items after a load has delivered data, and it
 * changes the matching item in place.
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import app.presentation.BaseViewModel
import app.realm.ShipmentStore
import app.usecase.notification.GetNotificationListUseCase
import app.util3.DateUtils
import app.util3.LocaleHelper
import app.util3.PushManager
import co.th.domain.entities.notification.NotificationItemResponseModel
import co.th.domain.entities.notification.NotificationListRequestModel
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotificationContent
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotificationDescription
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotificationTitle
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class NotificationListViewModel(
    private val notificationListUseCase: GetNotificationListUseCase
) : BaseViewModel() {

    /**
     * Keys are date headings, and values mix NotificationItemResponseModel and NotifyResponse
     * items, so readers must check each item's type.
     */
    private val notificationListData = MutableLiveData<Map<String, List<Any>>>()
    val notifications: LiveData<Map<String, List<Any>>> = notificationListData

    fun loadNotifications(context: Context) {
        viewModelScope.launch {
            notificationListUseCase.getNotificationList(NotificationListRequestModel())
                .onStart {
                    // Loading is switched on when collection starts and switched off after each
                    // merged emission in collect.
                    setLoading(true)
                }
                .combine(getLocalNotificationList(context)) { result, customNotifications ->
                    val dateFormat = SimpleDateFormat("dd MMMM yyyy", LocaleHelper.getAppLocale())
                    // combine waits until both flows have emitted, and the local flow emits only
                    // once, so every server result is merged with that same local list. A
                    // non-Success result or null data gives an empty server map, which leaves only
                    // local items.
                    val apiNotifications = if (result is ApiResult.Success<*>) {
                        (result as ApiResult.Success<List<NotificationItemResponseModel>>).data
                            ?.groupBy {
                                // A displayDate that does not parse falls back to the current
                                // time, so the item is listed under today's heading.
                                val date = DateUtils.parseIsoDateTime(it.displayDate) ?: Date()
                                dateFormat.format(date)
                            }?.toMutableMap() ?: mutableMapOf()
                    } else {
                        mutableMapOf<String, List<NotificationItemResponseModel>>()
                    }

                    // A missing notifyTime becomes 0, which puts such messages under the epoch
                    // date heading.
                    val localNotifications = customNotifications
                        .groupBy { dateFormat.format(Date(it.notifyTime ?: 0)) }
                        .toMutableMap()

                    // The union keeps server headings first, followed by headings found only
                    // locally. Within a heading, server items come before local ones, and the map
                    // keeps insertion order rather than calendar order.
                    apiNotifications.keys.union(localNotifications.keys)
                        .associateWith { key ->
                            val mergedList = mutableListOf<Any>()
                            mergedList.addAll(apiNotifications[key] ?: emptyList())
                            mergedList.addAll(localNotifications[key] ?: emptyList())
                            mergedList
                        }
                }
                .collect { data ->
                    notificationListData.value = data
                    setLoading(false)
                }

            getLocalNotificationList(context)
        }
    }

    /**
     * Emits one list holding every stored message converted to a NotifyResponse.
     */
    private suspend fun getLocalNotificationList(context: Context) = flow {
        val process = mutableListOf<NotifyResponse>()
        ShipmentStore().getMessages(null).forEach {
            // The stored hidden flag is the default for showing the rating prompt, and a cached
            // tracking response that has a shipment replaces it with isRated.
            var showRate = it.getHidden()
            try {
                // The cache is looked up with the value from getImageUrl used as the consignment
                // number.
                val trackingResponse: NewTrackingResponse? =
                    PushManager.loadCache(consignmentNo = it.getImageUrl().orEmpty(), context = context)
                if (trackingResponse != null && trackingResponse.shipment != null) {
                    showRate = trackingResponse.shipment?.isRated ?: it.getHidden()
                }
            } catch (e: Exception) {
                // Any failure while reading the cache is only logged, and the stored flag stays in
                // place.
                e.printStackTrace()
            }
            // isRead is true only when the read status is exactly "Y". A null rating flag becomes
            // false, and notifyTime is null when the footer does not parse.
            process.add(
                NotifyResponse(
                    id = it.getId(),
                    isRead = it.getReadStatus() == "Y",
                    isShowRate = showRate ?: false,
                    notifyTime = DateUtils.parseIsoDateTime(it.getFooter())?.time,
                    notificationTitle = NotificationTitle(
                        en = it.getImageUrl(),
                        th = it.getCategory()
                    ),
                    notificationContent = NotificationContent(
                        en = it.getTitle(),
                        th = it.getBody()
                    ),
                    notificationDescription = NotificationDescription(
                        en = it.getDate(),
                        th = it.getSender()
                    ),
                    iconURL = it.getIconUrl()
                )
            )
        }
        emit(process)
    }

    /**
     * Sets isShowRate on the first NotifyResponse whose English title equals titleEn and returns
     * its row index. Returns -1 if nothing matches or nothing is loaded. Example: groups of two
     * items and then one item give header 0, items 1 and 2, header 3 and item 4.
     */
    fun markShowRate(titleEn: String?, showRate: Boolean): Int {
        // Position in the flattened list, where each date group starts with a header row
        var position = 0
        notifications.value?.forEach { entry ->
            entry.value.forEach { item ->
                position++
                (item as? NotifyResponse)?.let { response ->
                    if (response.notificationTitle?.en == titleEn) {
                        // The object held in LiveData is changed without setting a new value, so
                        // observers are not notified.
                        item.isShowRate = showRate
                        return position
                    }
                }
            }
            // Counts the header row of the next group.
            position++
        }
        return -1
    }


}
