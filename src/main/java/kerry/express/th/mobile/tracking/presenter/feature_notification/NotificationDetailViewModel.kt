/*
 * Loads the detail of one notification for NotificationDetailActivity. getNotificationDetail wraps
 * the id and type in a request and collects each result the fetcher emits. A successful payload is
 * exposed through notificationDetail, and failures are handed to postError.
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import co.th.domain.entities.notifications.NotificationDetailResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.result.ApiResult
import notification.detail.NotificationDetailFetcher
import app.presentation.BaseViewModel

@HiltViewModel
class NotificationDetailViewModel @Inject constructor(
    private val notificationDetailUseCase: NotificationDetailFetcher
) : BaseViewModel() {

    private val notificationDetailLiveData = MutableLiveData<NotificationDetailResponseModel>()
    val notificationDetail: LiveData<NotificationDetailResponseModel>
        get() = notificationDetailLiveData

    fun getNotificationDetail(notificationId: String, type: String) {
        viewModelScope.launch {
            val result = notificationDetailUseCase.fetchNotificationDetail(
                NotificationDetailRequestModel(notificationId, type)
            )
            // Each emitted ApiResult is handled in turn. A result that is neither Success nor
            // Failure is ignored.
            result.collect {
                if (it is ApiResult.Success) {
                    val response = it.data!!
                    try {
                        // A Success whose inner data is null is turned into a Failure with code 0
                        // and no body, so the screen treats it as an ordinary error instead of
                        // binding an empty detail.
                        check(response.data != null)
                        // Assigning value directly works because viewModelScope runs on the main
                        // dispatcher, which setValue requires.
                        notificationDetailLiveData.value = response.data!!
                    } catch (e: Exception) {
                        postError(ApiResult.Failure(0, null))
                    }
                }

                if (it is ApiResult.Failure) {
                    postError(it)
                }
            }
        }
    }
}
