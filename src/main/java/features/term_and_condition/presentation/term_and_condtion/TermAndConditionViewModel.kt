/*
 * Backs the terms and conditions screen: it records agreement choices, sends acceptance followed
 * by consent updates, refreshes member details and opens pages in a web view. Agreement entries
 * collect in a list through upsertAgreement. setAcceptAgreement sends the main acceptance first,
 * and only when that succeeds does updateConsent send the list as it stands at that moment.
 * Entries added later are not sent. Each call's result reaches the screen through the loading,
 * consentResult and member LiveData, and failures go through postError.
 */
package features.term_and_condition.presentation.term_and_condtion

import app.agreement.usecase.SetAcceptAgreementUseCase
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.WebViewDirections
import app.navigation.navigation_route.bundle.WebViewParameters
import app.shared.constants.PDPAType
import app.presentation.BaseViewModel
import co.th.domain.entities.agreement.SetAcceptAgreementRequestModel
import co.th.domain.entities.profile.MemberResponseModel
import co.th.domain.entities.profile.UpdateInformationRequestModel
import co.th.domain.entities.signup.UpdateConsentRequestModel
import co.th.domain.entities.signup.UpdateConsentResponseModel
import co.th.domain.usecase.profile.UpdateMemberUseCase
import app.signup.UpdateConsentUseCase
import app.util2.DeviceInfoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import livedata.MutableLiveData2
import app.result.ApiResult
import app.profile2.LoginPrefs
import kerry.express.th.mobile.tracking.R
import app.terms.TermAndConditionModel

class TermAndConditionViewModel(
    private val updateMemberUseCase: UpdateMemberUseCase,
    private val setAcceptAgreementUseCase: SetAcceptAgreementUseCase,
    private val updateConsentAgreementUseCase: UpdateConsentUseCase,
    private val deviceInfoUtils: DeviceInfoUtils,
    private val navigationManager: NavigationManager,
    val memberUseCase: LoginPrefs
) : BaseViewModel() {
        /**
         * Filled by upsertAgreement and read by updateConsent; keeps at most one entry per id as
         * long as entries are added only through upsertAgreement.
         */
        private val agreements = mutableListOf<TermAndConditionModel>()
    private val agreementAccepted = ObservableField(false)
    private val consentAccepted = ObservableField(false)

    private val _loading = MutableLiveData2<Boolean>()
    override val loading: LiveData<Boolean> get() = _loading

    private val _consentResult = MutableLiveData2<UpdateConsentResponseModel>()
    val consentResult: LiveData<UpdateConsentResponseModel> get() = _consentResult

    private val _member = MutableLiveData2<MemberResponseModel>()
    val member: LiveData<MemberResponseModel> get() = _member

    private val mutableAcceptButtonEnabled = MutableLiveData2<Boolean>()
    /** Whether the terms page reports the terms box ticked; the accept button follows it. */
    val acceptButtonEnabled: LiveData<Boolean> = mutableAcceptButtonEnabled

    /** Called from the terms page's script bridge, off the main thread, hence postValue. */
    fun setTncInternalConsent(accepted: Boolean) {
        mutableAcceptButtonEnabled.postValue(accepted)
    }

    fun openWebView(url: String) {
        val parameters = WebViewParameters(R.string.terms_and_conditions, "WHITE", "BACK", url)
        // The parameters are serialized to JSON and then URI-encoded so that the whole object
        // travels as a single path segment after the route.
        val encodedParameters = Uri.encode(Json.encodeToString(parameters))
        navigationManager.navigateTo(WebViewDirections.WebView.route + "/" + encodedParameters)
    }

    fun setAcceptAgreement() {
        viewModelScope.launch(Dispatchers.IO) {
            setAcceptAgreementUseCase(
                model = SetAcceptAgreementRequestModel(
                    true,
                    PDPAType.APP.type,
                    PDPAType.MAIN.type
                )
            )
                .onStart {
                    // Loading is not hidden on this path on success; updateConsent hides it once its
                    // own call emits.
                    showLoading(true)
                }
                .collect {
                    // updateConsent starts its own coroutine, so this collector does not wait for
                    // the consent call to finish.
                    if (it is ApiResult.Success) {
                        it.data!!
                        updateConsent()
                    }

                    // On failure the consent call is never made, and loading is hidden here
                    // because no later call will do it.
                    if (it is ApiResult.Failure) {
                        showLoading(false)
                        postError(it)
                    }
                }
        }
    }

    fun setConsentAccepted(isAccepted: Boolean) = consentAccepted.set(isAccepted)

    fun setAgreementAccepted(isAccepted: Boolean) = agreementAccepted.set(isAccepted)

    fun showLoading(isLoading: Boolean) = _loading.setValue(isLoading)

    fun updateMember() {
        val member = memberUseCase.getMemberInfo()
        // A 13-digit citizen id is sent as an ID card, anything else as a passport
        val citizenType = if(member?.citizenId?.length == 13) "IDCARD" else "PASSPORT"
        // When getMemberInfo returns null, every field is null and citizenType becomes "PASSPORT",
        // since a null length never equals 13.
        val model = UpdateInformationRequestModel(
            member?.firstname,
            member?.lastname,
            member?.gender,
            member?.email,
            member?.birthdate,
            citizenType,
            member?.citizenId
        )
        viewModelScope.launch(Dispatchers.IO) {
            updateMemberUseCase.updateMember(model)
                .onStart {
                    showLoading(true)
                }
                .collect {
                    // Loading is hidden on every emission before the result type is checked, so a
                    // result that is neither Success nor Failure only hides the indicator.
                    showLoading(false)
                    if (it is ApiResult.Success) {
                        _member.setValue(it.data!!)
                    }

                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }

    private fun updateConsent() {
        // Each stored agreement maps to a (value, id) pair in list order, so an empty list sends a
        // request with no consents.
        val consents = agreements.map { UpdateConsentRequestModel.UserConsentModel(it.value, it.id) }
        val request = UpdateConsentRequestModel(consents)
        viewModelScope.launch(Dispatchers.IO) {
            updateConsentAgreementUseCase.updateConsent(request)
                .onStart {
                    showLoading(true)
                }
                .collect {
                    // This hides the loading that setAcceptAgreement showed and left on after its
                    // success.
                    showLoading(false)
                    if (it is ApiResult.Success) {
                        _consentResult.setValue(it.data!!)
                    }

                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }

        }
    }

    // Replaces the value of an already stored agreement with the same id, otherwise stores it
    fun upsertAgreement(data: TermAndConditionModel) {
        // For example, if the list holds {id 1, value false} and {id 1, value true} arrives, the
        // stored entry becomes a copy with value true while its other fields keep their stored
        // values.
        if (agreements.any { it.id == data.id }) {
            agreements.forEachIndexed { i, model ->
                if (model.id == data.id) {
                    // Replacing by index keeps the list size unchanged, so this write inside
                    // forEachIndexed does not disturb the iteration.
                    agreements[i] = model.copy(value = data.value)
                }
            }
        } else {
            agreements.add(data)
        }
    }
}
