/*
 * Drives the COD consent screen. getConsent fetches the consent for a fixed function name and, on
 * success, passes the response straight to updateConsent. updateConsent sends an acceptance for
 * the first consent's ID. Both calls turn loading on at flow start and send failures to postError,
 * but only the update's success is published, through updateResult. setArgument must be assigned
 * before model is read.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account.consent_cod

import app.result.ApiResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.signup.UpdateConsentUseCase
import livedata.MutableLiveData2
import co.th.domain.entities.consent.ConsentRequestModel
import co.th.domain.entities.consent.ConsentResponseModel
import co.th.domain.entities.signup.UpdateConsentRequestModel
import co.th.domain.entities.signup.UpdateConsentResponseModel
import kerry.express.th.mobile.tracking.commons.bundle.CodConsentBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import consent.GetConsentUseCase

class ConsentCodViewModel(
    private val getConsentUseCase: GetConsentUseCase,
    private val updateConsentAgreementUseCase: UpdateConsentUseCase
) : BaseViewModel() {

    /**
     * Holds the screen argument; reading model before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var setArgument: CodConsentBundle

    val model: CodConsentBundle
        get() = setArgument

    private val _updateResult = MutableLiveData2<UpdateConsentResponseModel>()
    val updateResult: LiveData<UpdateConsentResponseModel> = _updateResult

    // Accepts the first consent returned by getConsent
    fun updateConsent(model: ConsentResponseModel) {
        // This launches its own coroutine, so when getConsent's collector calls it, that collector
        // returns without waiting for the update to finish.
        viewModelScope.launch(Dispatchers.Main) {
            // An empty or null consents list, or a null entry, sends a null consent
            // ID. Only the first consent is accepted.
            val familyId = model.consents?.firstOrNull()?.consentID
            // The true flag marks agreement. Exactly one consent entry is sent, whatever the size
            // of the fetched list.
            val consentModel = listOf(UpdateConsentRequestModel.UserConsentModel(true, familyId))
            val body = UpdateConsentRequestModel(userConsent = consentModel)
            updateConsentAgreementUseCase.updateConsent(body)
                .onStart {
                    setLoading(true)
                }
                .collect {
                // Loading is cleared on every emitted result, success or failure, which also ends
                // the loading indicator that getConsent turned on.
                setLoading(false)
                    if (it is ApiResult.Success) {
                        // The value is assigned directly, which fits because the collector runs on
                        // Dispatchers.Main.
                        _updateResult.value = it.data!!
                    }
                    if(it is ApiResult.Failure){
                        postError(it)
                    }
                }
        }
    }

    fun getConsent() {
        viewModelScope.launch(Dispatchers.Main) {
            // Only the function name identifies the consent; consentId is left null.
            val body = ConsentRequestModel(
                consentId =  null,
                function =   "Customers - KE Club Member & using COD Service"
            )
            getConsentUseCase.getConsent(body)
            .onStart {
                setLoading(true)
            }
            .collect {

                // A successful fetch chains straight into updateConsent, so observers see only the
                // update result, never the fetched consent.
                if (it is ApiResult.Success) {
                    updateConsent(it.data!!)
                }
                if (it is ApiResult.Failure) {
                    postError(it)
                }
            }
        }
    }
}
