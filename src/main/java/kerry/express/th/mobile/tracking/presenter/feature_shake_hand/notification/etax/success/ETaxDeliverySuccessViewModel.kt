/*
 * Fetches one notification detail as a flow and turns its results into LiveData for the screen.
 * Loading state and errors go through BaseViewModel's setLoading and postError, and a success with
 * inner data goes into detail.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success

import app.result.ApiResult
import app.presentation.BaseViewModel
import notification.detail.NotificationDetailFetcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import co.th.domain.entities.notifications.NotificationDetailResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ETaxDeliverySuccessViewModel @Inject constructor(
    private val getNotificationDetailUseCase: NotificationDetailFetcher
) : BaseViewModel() {

    /**
     * Private mutable holder, exposed read-only as detail. It is posted to, so it can be set from
     * a background thread.
     */
    private val mutableDetail = MutableLiveData<NotificationDetailResponseModel>()
    val detail: LiveData<NotificationDetailResponseModel> = mutableDetail

    fun fetchDetail(requestModel: NotificationDetailRequestModel) {
        // Each call launches a separate collection in viewModelScope, which ends with the view
        // model. A second call while one is running starts a parallel fetch.
        viewModelScope.launch {
            // An exception thrown upstream is turned into a Failure with no details.
            getNotificationDetailUseCase.fetchNotificationDetail(requestModel).catch {
                postError(ApiResult.Failure(null, null))
            }.onStart {
                // onStart runs before the upstream emits, so loading turns on before the request
                // begins.
                setLoading(true)
            }.collect {
                // Loading is cleared on every emission, before its type is checked.
                setLoading(false)
                if (it is ApiResult.Success) {
                    // A success without inner data is reported as a generic failure.
                    val notificationDetail = it.data.data
                    if (notificationDetail != null) mutableDetail.postValue(notificationDetail) else postError(ApiResult.Failure(null, null))
                }

                if (it is ApiResult.Loading) {
                    postError(ApiResult.Failure(null, null))
                }
                // A Failure from the fetcher is passed on as-is, keeping its contents.
                if(it is ApiResult.Failure) {
                    postError(it)
                }
            }
        }
    }
}
