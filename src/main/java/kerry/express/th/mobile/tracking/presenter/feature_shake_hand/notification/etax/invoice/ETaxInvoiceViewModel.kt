/*
 * Loads a notification's detail, then uses its reference code to request a tax receipt or an e-tax
 * portal link, exposing each result and a loading flag as LiveData. get must have delivered a
 * detail before getReceipt or getLinkETaxPortal run, since both read the stored detail's refCode
 * when called. Detail failures go through postError, while receipt and portal results are posted
 * whole for the observer to inspect.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.portal.GetETaxPortalUseCase
import notification.detail.NotificationDetailFetcher
import receipt.GetReceiptUseCase
import co.th.common.base_response.ApiResponse2
import app.result.ApiResult
import co.th.domain.entities.handshake.portal.GetETaxPortalRequestModel
import co.th.domain.entities.handshake.portal.GetETaxPortalResponseModel
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import co.th.domain.entities.notifications.NotificationDetailResponseModel
import co.th.domain.entities.receipt.ReceiptRequestModel
import co.th.domain.entities.receipt.ReceiptResponseModel
import co.th.domain.entities.receipt.ReceiptType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ETaxInvoiceViewModel(
    private val getNotificationDetailUseCase: NotificationDetailFetcher,
    private val getReceiptUseCase: GetReceiptUseCase,
    private val getLinkETaxPortalUseCase: GetETaxPortalUseCase
) : BaseViewModel() {

    /**
     * Only get writes this, and only for a successful response carrying data; because it uses
     * postValue, the new value is visible through .value only after the main thread applies it.
     */
    private val _notificationDetail = MutableLiveData<NotificationDetailResponseModel>()
    val notificationDetail: LiveData<NotificationDetailResponseModel>
        get() = _notificationDetail

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _loadReceiptResult =
        MutableLiveData<ApiResult<ApiResponse2<ReceiptResponseModel>>>()
    val receiptResult: LiveData<ApiResult<ApiResponse2<ReceiptResponseModel>>>
        get() = _loadReceiptResult

    private val _linkETaxPortalResult =
        MutableLiveData<ApiResult<ApiResponse2<GetETaxPortalResponseModel>>>()
    val linkETaxPortalResult: LiveData<ApiResult<ApiResponse2<GetETaxPortalResponseModel>>>
        get() = _linkETaxPortalResult

    /**
     * Maps each emission to one outcome: Success with data updates notificationDetail, Success
     * without data and Loading become a generic failure, and Failure is passed on unchanged.
     */
    fun get(request: NotificationDetailRequestModel) {
        viewModelScope.launch {
            getNotificationDetailUseCase.fetchNotificationDetail(request)
                .catch {
                    postError(ApiResult.Failure(null, null))
                }
                .onStart {
                    setLoading(true)
                }
                .collect { result ->
                    setLoading(false)
                    if (result is ApiResult.Success) {
                        // A success without a body or inner data is reported as a generic failure.
                        val detail = result.data?.data
                        if (detail != null) {
                            _notificationDetail.postValue(detail)
                        } else {
                            postError(ApiResult.Failure(null, null))
                        }
                    }
                    // a loading state at this point is reported as a generic failure
                    if (result is ApiResult.Loading) {
                        postError(ApiResult.Failure(null, null))
                    }
                    if (result is ApiResult.Failure) {
                        postError(result)
                    }
                }
        }
    }

    fun getLinkETaxPortal() {
        viewModelScope.launch {
            // Without a stored detail the request is still sent, carrying an empty reference code
            // rather than failing.
            val request = GetETaxPortalRequestModel(
                _notificationDetail.value?.refCode ?: "",
                ReceiptType.TAX.value
            )
            getLinkETaxPortalUseCase.invoke(request)
                .catch {
                    // Loading is cleared here because collect never runs for a flow that threw.
                    _isLoading.value = false
                    postError(ApiResult.Failure(null, null))
                }
                .onStart {
                    _isLoading.value = true
                }
                .collect {
                    // The result is posted as-is, including Failure or Loading values, leaving the
                    // observer to decide how to present it. _isLoading is shared with getReceipt,
                    // so whichever call finishes first clears the flag while the other may still
                    // be running.
                    _isLoading.value = false
                    _linkETaxPortalResult.postValue(it)
                }
        }
    }

    fun getReceipt() {
        viewModelScope.launch {
            // Same request shape as getLinkETaxPortal: the stored detail's refCode, or empty,
            // paired with the TAX receipt type.
            val request = ReceiptRequestModel(
                _notificationDetail.value?.refCode ?: "",
                ReceiptType.TAX.value
            )
            getReceiptUseCase.invoke(request)
                .catch {
                    _isLoading.value = false
                    postError(ApiResult.Failure(null, null))
                }
                .onStart {
                    _isLoading.value = true
                }.collect {
                    _isLoading.value = false
                    _loadReceiptResult.postValue(it)
                }
        }
    }

}
