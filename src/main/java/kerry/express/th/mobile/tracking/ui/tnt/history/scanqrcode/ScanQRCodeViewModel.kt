/*
 * Fetches the customer's accepted agreements on a background coroutine and pairs a scanned QR
 * string with the handshake flag in a ZalbeRioQRBundle published through LiveData.
 * getAcceptAgreement reads the customer id from login preferences and collects the use case's
 * flow. Loading is switched on when the flow starts and off on success, when the bundle is posted,
 * while failures go to postError. Observers read the result through getZalbeRioQrBundle.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_route.bundle.ZalbeRioQRBundle
import app.presentation.BaseViewModel
import usecase.GetAcceptAgreementUseCase
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.application.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.result.ApiResult

/**
 * Loads the handshake agreement flag for a scanned QR code and publishes it with the code's
 * payload as a ZalbeRioQRBundle.
 */
class ScanQRCodeViewModel(private val getAcceptAgreementUseCase: GetAcceptAgreementUseCase) : BaseViewModel() {

    private val zalbeRioQrBundle = MutableLiveData<ZalbeRioQRBundle>()
    private val qrCodeList = MutableLiveData<List<String>>()

    fun getAcceptAgreement(qrCodeData: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // If lorvaLinInfo or its customerId is null, toString() on the nullable value gives
            // the string "null", which is still passed to the use case.
            val customerId = LoginPrefs(MainApplication.getContext()).lorvaLinInfo?.customerId.toString()
            getAcceptAgreementUseCase.execute(customerId, "KE_APP")
                .onStart {
                    setLoading(true)
                }
                .collect {
                    when (it) {
                        is ApiResult.Success -> {
                            setLoading(false)
                            // A null data, a null list or no entry named KF_HANDSHAKE leaves
                            // agreement null, so the bundle then carries accepted = false.
                            val agreement = it.data.data?.acceptAgreements?.firstOrNull { agreement -> agreement?.functionName == "KF_HANDSHAKE" }
                            // Every "kfs:" occurrence is removed, not only a leading one, so
                            // "kfs:ABC" becomes "ABC". postValue is used because this collector
                            // runs on Dispatchers.IO.
                            zalbeRioQrBundle.postValue(ZalbeRioQRBundle(qrCodeData.replace("kfs:", ""), agreement?.accepted ?: false))
                        }
                        is ApiResult.Failure -> {
                            // Loading is not reset in this branch, so any spinner depends on
                            // postError.
                            postError(it)
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    fun getZalbeRioQrBundle(): LiveData<ZalbeRioQRBundle> = zalbeRioQrBundle

    fun getQrCodeList(): LiveData<List<String>> = qrCodeList

    companion object
}
