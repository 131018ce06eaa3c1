/*
 * Backs an e-receipt screen. It loads a notification's detail, checks whether it still needs a
 * rating, and flags whether 22:00 (UTC+7) on its creation day has passed. It then fetches a
 * receipt or an e-tax portal link for that booking. Results go out through read-only LiveData
 * views of private mutable holders, and errors go through postError. getReceipt and
 * getLinkETaxPortal read the booking id from the stored detail, so they should run after
 * getNotificationDetail has published it; before that they send an empty id.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.e_receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import co.th.domain.entities.handshake.portal.GetETaxPortalRequestModel
import co.th.domain.entities.handshake.portal.GetETaxPortalResponseModel
import co.th.domain.entities.handshake.rating_kf.GetRatingZalbeRioRequestModel
import co.th.domain.entities.notifications.NotificationDetailRequestModel
import co.th.domain.entities.notifications.NotificationDetailResponseModel
import co.th.domain.entities.receipt.ReceiptRequestModel
import co.th.domain.entities.receipt.ReceiptResponseModel
import co.th.domain.entities.receipt.ReceiptType
import app.handshake.usecase.GetRatingZalbeRioUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import notification.detail.NotificationDetailFetcher
import org.joda.time.DateTimeZone
import org.joda.time.chrono.ISOChronology
import app.portal.GetETaxPortalUseCase
import receipt.GetReceiptUseCase
import co.th.common.base_response.ApiResponse2
import app.result.ApiResult
import app.util.DateFormatter.parseDateTime

class EReceiptViewModel(
    private val getNotificationDetailUseCase: NotificationDetailFetcher,
    private val getReceiptUseCase: GetReceiptUseCase,
    private val getRatingHandShakeUseCase: GetRatingZalbeRioUseCase,
    private val getLinkETaxPortalUseCase: GetETaxPortalUseCase
) : BaseViewModel() {

    private val mutableNotificationDetail = MutableLiveData<NotificationDetailResponseModel>()
    val notificationDetail: LiveData<NotificationDetailResponseModel> = mutableNotificationDetail

    private val mutableReceipt = MutableLiveData<ReceiptResponseModel>()
    val receipt: LiveData<ReceiptResponseModel> = mutableReceipt

    private val mutableLateNight = MutableLiveData<Boolean>()
    val lateNight: LiveData<Boolean> = mutableLateNight

    private val mutableRating = MutableLiveData<Boolean>()
    val rating: LiveData<Boolean> = mutableRating

    private val mutableETaxLoading = MutableLiveData<Boolean>()
    val eTaxLoading: LiveData<Boolean> = mutableETaxLoading

    private val mutableETaxPortal = MutableLiveData<ApiResult<ApiResponse2<GetETaxPortalResponseModel>>>()
    val eTaxPortal: LiveData<ApiResult<ApiResponse2<GetETaxPortalResponseModel>>> = mutableETaxPortal

    /**
     * Reads only the first emission of each use case, so a Loading first value counts as failure.
     * Any exception inside, including the check below and the non-null assertions, ends in a
     * generic failure from the catch block.
     */
    fun getNotificationDetail(request: NotificationDetailRequestModel) {
        viewModelScope.launch {
            try {
                setLoading(true)

                getNotificationDetailUseCase.fetchNotificationDetail(request).first().run {
                    if (this is ApiResult.Success) {
                        val response = data!!
                        // check throws IllegalStateException when the friend id is null or blank,
                        // so a detail without a friend never gets published.
                        check(!response.data?.friend?.id.isNullOrBlank())
                        // A missing refCode is sent as an empty string rather than skipping the
                        // rating call.
                        GetRatingZalbeRioRequestModel(response.data?.refCode ?: "")
                            .run {
                                getRatingHandShakeUseCase
                                    .invoke(this)
                                    .first()
                                    .run {
                                        // isRating false gives true, meaning a rating is still
                                        // due. A null isRating leaves the value null.
                                        if (this is ApiResult.Success) mutableRating.value = data!!.data?.isRating?.not()
                                        if (this is ApiResult.Failure) postError(this)
                                    }
                            }
                        // The rating lookup is awaited first, so rating is already set when the
                        // detail is posted.
                        mutableNotificationDetail.postValue(response.data!!)
                        // Example: a notification created at 09:00 gives false if checked at 21:00
                        // that day and true the next morning. A missing createdTime, or a parse
                        // that yields null, falls to the elvis branch and posts a generic failure.
                        response.data?.createdTime?.let {
                            it.parseDateTime(
                                "yyyy-MM-dd'T'HH:mm:ss",
                                zone = DateTimeZone.forOffsetHours(7),
                                chronology = ISOChronology.getInstance()
                            )
                        }?.let {
                            // true once 22:00 on the creation day has passed
                            mutableLateNight.postValue(it.withTime(22, 0, 0, 0).isBeforeNow)
                            setLoading(false)
                        } ?: postError(ApiResult.Failure(null, null))
                    }
                    if (this is ApiResult.Failure) postError(this)
                    if (this is ApiResult.Loading) postError(ApiResult.Failure(null, null))
                }
            } catch (e: Exception) {
                postError(ApiResult.Failure(null, null))
            }
        }
    }

    /**
     * Collects every emission, not just the first, and passes each ApiResult to eTaxPortal
     * unchanged, including Failure results. Only thrown exceptions become a generic failure.
     */
    fun getLinkETaxPortal() {
        viewModelScope.launch {
            getLinkETaxPortalUseCase
                .invoke(GetETaxPortalRequestModel(
                    bookingId = mutableNotificationDetail.value?.booking?.id ?: "",
                    type = ReceiptType.RECEIPT.value
                ))
                .catch {
                    // Clears the flag so the loading indicator does not stay on after an upstream
                    // exception.
                    mutableETaxLoading.value = false
                    postError(ApiResult.Failure(null, null))
                }
                .onStart {
                    // Set on the main thread before the first emission; it is cleared by a
                    // collected value or by a thrown error.
                    mutableETaxLoading.value = true
                }
                .collect {
                    mutableETaxLoading.value = false
                    // The flag clears at once, while postValue delivers the result later on the
                    // main thread.
                    mutableETaxPortal.postValue(it)
                }
        }
    }

    /**
     * Unlike getNotificationDetail, this collects all emissions, so any Loading value posts an
     * error. There is no catch here, and setLoading(false) runs only on Success.
     */
    fun getReceipt() {
        viewModelScope.launch {
            val request = ReceiptRequestModel(
                mutableNotificationDetail.value?.booking?.id ?: "",
                ReceiptType.RECEIPT.value
            )
            getReceiptUseCase.getReceipt(request).collect {
                if (it is ApiResult.Success) {
                    mutableReceipt.postValue(it.data!!.data)
                    setLoading(false)
                }
                if (it is ApiResult.Failure) postError(it)
                if (it is ApiResult.Loading) postError(ApiResult.Failure(null, null))
            }
        }
    }
}
