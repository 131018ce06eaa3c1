/*
 * Drives an OTP screen with three network calls (request, resend and verify) and a resend
 * countdown. Each call runs in viewModelScope on the IO dispatcher and collects a flow of
 * ApiResult. Loading is set when collection starts, and a Success payload is posted to LiveData
 * that the view observes. Request and resend both publish to receiveOtpResponse, so the view
 * handles a fresh code and a resent code the same way. startTimer publishes the remaining seconds
 * to timer and sets canResend to true when the countdown completes.
 */
package kerry.express.th.mobile.tracking.presenter.feature_otp.opt

import app.presentation.BaseViewModel
import app.otp.ReceiveOtpUseCase
import app.otp.ResendOtpUseCase
import app.otp.VerifyOtpUseCase
import co.th.common.utils.coroutine.CoroutineHelper
import app.result.ApiResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.th.common.utils.coroutine.CoroutineHelperImpl
import co.th.domain.entities.otp.ReceiveOptRequestModel
import co.th.domain.entities.otp.ReceiveOptResponseModel
import co.th.domain.entities.otp.ResendOptRequestModel
import co.th.domain.entities.otp.VerifyOtpRequestModel
import co.th.domain.entities.otp.VerifyOtpResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart

class OtpViewModel(
    private val receiveOtpUseCase: ReceiveOtpUseCase,
    private val resendOtpUseCase: ResendOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
) : BaseViewModel() {
    private val coroutineHelper: CoroutineHelper = CoroutineHelperImpl()
    private val mutableTimer = MutableLiveData<String>()
    private var timerJob: Job? = null
    private val mutableCanResend = MutableLiveData<Boolean>()
    private val mutableReceiveOtpResponse = MutableLiveData<ReceiveOptResponseModel>()
    private val mutableVerifyOtpResponse = MutableLiveData<VerifyOtpResponseModel>()

    val timer: LiveData<String>
        get() = mutableTimer

    val canResend: LiveData<Boolean>
        get() = mutableCanResend

    val receiveOtpResponse: LiveData<ReceiveOptResponseModel>
        get() = mutableReceiveOtpResponse

    val verifyOtpResponse: LiveData<VerifyOtpResponseModel>
        get() = mutableVerifyOtpResponse

    /**
     * Converts the millisecond value from the countdown to whole seconds by integer division, so
     * 58500 becomes "58" and anything under 1000 becomes "0".
     */
    private fun onTimerTick(value: Long) {
        mutableTimer.value = (value / 1000).toString()
    }

    private fun onTimerFinish() {
        // This is the only place canResend receives a value, so it stays unset until the first
        // countdown completes.
        mutableCanResend.value = true
    }

    fun startTimer() {
        // 59000 ms means the ticks, after onTimerTick's division, show at most "59". The returned
        // Job is kept in timerJob.
        timerJob = coroutineHelper.countDrown(
            coroutineScope = viewModelScope,
            millis = 59000L,
            action = this::onTimerTick,
            complete = this::onTimerFinish
        )
    }

    fun requestOtp(receiveOptRequestModel: ReceiveOptRequestModel) {
        // Collection runs on Dispatchers.IO, so results must go out through postValue, because
        // LiveData.setValue throws when called off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            receiveOtpUseCase.receive(receiveOptRequestModel)
                .onStart { setLoading(true) }
                .collect { response ->
                    if (response is ApiResult.Success) {
                        // The !! throws NullPointerException inside the coroutine if a Success
                        // arrives with null data.
                        val data = response.data!!
                        // Loading is cleared here only on success. On failure, the collector
                        // leaves loading to postError.
                        setLoading(false)
                        mutableReceiveOtpResponse.postValue(data)
                    }

                    if (response is ApiResult.Failure) {
                        // Passes the whole Failure result on to the error handling inherited from
                        // BaseViewModel.
                        postError(response)
                    }
                }
        }
    }

    fun verifyOtp(verifyOtpRequestModel: VerifyOtpRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            verifyOtpUseCase.verify(verifyOtpRequestModel)
                .onStart { setLoading(true) }
                .collect { response ->
                    if (response is ApiResult.Success) {
                        // The same unwrap as in requestOtp: a null payload in a Success throws
                        // here.
                        val data = response.data!!
                        setLoading(false)
                        mutableVerifyOtpResponse.postValue(data)
                    }

                    if (response is ApiResult.Failure) {
                        postError(response)
                    }
                }
        }
    }

    fun resendOtp(resendOptRequestModel: ResendOptRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            resendOtpUseCase.resend(resendOptRequestModel)
                .onStart { setLoading(true) }
                .collect { response ->
                    if (response is ApiResult.Success) {
                        val data = response.data!!
                        setLoading(false)
                        // Resend reuses mutableReceiveOtpResponse, so any observer of
                        // receiveOtpResponse also fires after a resend.
                        mutableReceiveOtpResponse.postValue(data)
                    }

                    if (response is ApiResult.Failure) {
                        postError(response)
                    }
                }
        }
    }
}
