/*
 * Registers a new member once the terms page is done. It reads the sign-up data held by a shared
 * AuthenticationViewModel and runs a chain of network calls: register, createLorvaLin, accept
 * agreement, then an optional consent update, then fetch member details. Each call is launched
 * from the previous call's success handler, so any failure stops the chain and goes to postError.
 * Every step turns loading on as it starts. vmAuthentication must be assigned before upsertConsent
 * or submitRegistration runs, because both read it.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.agreement.usecase.SetAcceptAgreementUseCase
import app.presentation.BaseViewModel
import app.signup.CreateLorvaLinUseCase
import app.signup.RegisterUseCase
import app.signup.UpdateConsentUseCase
import app.terms.TermAndConditionModel
import kerry.express.th.mobile.tracking.utils.PhoneUtils
import livedata.MutableLiveData2
import co.th.domain.entities.agreement.SetAcceptAgreementRequestModel
import co.th.domain.entities.signup.CreateLorvaLinRequestModel
import co.th.domain.entities.signup.RegisterRequestModel
import co.th.domain.entities.signup.UpdateConsentRequestModel
import app.result.ApiResult
import kerry.express.th.mobile.tracking.presenter.feature_authentication.AuthenticationViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import profile.usecases.GetMemberDetailsUseCase

@HiltViewModel
class TermAndConditionViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase,
    private val createLorvaLinUseCase: CreateLorvaLinUseCase,
    private val setAcceptAgreementUseCase: SetAcceptAgreementUseCase,
    private val getMemberUesCase: GetMemberDetailsUseCase,
    private val updateConsentAgreementUseCase: UpdateConsentUseCase,
) : BaseViewModel() {
    /**
     * Set to true only at the very end of the chain, after member details load, so observers can
     * treat it as "registration finished".
     */
    private val _memberReady = MutableLiveData2<Boolean>()
    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var vmAuthentication: AuthenticationViewModel
    val memberReady: LiveData<Boolean> = _memberReady

    private val mutableTncAccepted = MutableLiveData2<Boolean>()
    /** Whether the terms page reports the terms box ticked; the submit button follows it. */
    val tncAccepted: LiveData<Boolean> = mutableTncAccepted

    /** Called from the terms page's script bridge, off the main thread, hence postValue. */
    fun setTncAccepted(accepted: Boolean) {
        mutableTncAccepted.postValue(accepted)
    }

    /**
     * Keeps one consent per id in the shared items list. If no entry has data's id, data is
     * appended. Otherwise only the value of matching entries is replaced. Example: [id=1,false]
     * with data id=1,true becomes [id=1,true]; data id=2 is appended.
     */
    fun upsertConsent(data: TermAndConditionModel) {
        // When the shared list is null, a new list is built and stored back by the set calls
        // below.
        val list = vmAuthentication.items.get() ?: mutableListOf()
        var isExist = false
        list.forEach { item ->
            if (item.id == data.id) {
                isExist = true
                // This label return only skips to the next item, so the scan continues, but the
                // flag already holds true.
                return@forEach
            }
        }
        if (!isExist) {
            list.add(data)
            vmAuthentication.items.set(list)
            return
        }

        // Every entry with a matching id is updated, including duplicates, and copy keeps their
        // other fields.
        list.forEachIndexed { index, item ->
            if (item.id == data.id) {
                list[index] = item.copy(value = data.value)
            }
        }
        vmAuthentication.items.set(list)
    }

    /**
     * The consent request is only used when the sign-up model asks for age-based consent.
     */
    private fun acceptAgreement(item: UpdateConsentRequestModel) {
        val useCase = SetAcceptAgreementRequestModel(true, "KE_APP", "MAIN")
        viewModelScope.launch(Dispatchers.Main) {
            setAcceptAgreementUseCase.invoke(useCase).onStart {
                setLoading(true)
            }.collect { state ->
                if (state is ApiResult.Success) {
                    state.data!!
                    // With no sign-up model the chain ends here quietly, and memberReady is never
                    // set.
                    val signUpModel = vmAuthentication.signUpModel.get() ?: return@collect
                    // The consent path reaches getMemberInfo through updateConsent, so member
                    // details are fetched once on either path.
                    if (signUpModel.isAgeShowConsent) {
                        updateConsent(item)
                        return@collect
                    }
                    getMemberInfo()
                }
                if (state is ApiResult.Failure) postError(state)
            }
        }
    }

    private fun getMemberInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            getMemberUesCase.fetchMemberDetails().onStart {
                setLoading(true)
            }.collect { state ->
                if (state is ApiResult.Success) {
                    state.data!!
                    // The coroutine runs on Dispatchers.Main, so setting value directly is allowed
                    // here, unlike the postValue above.
                    _memberReady.value = true
                }
                if (state is ApiResult.Failure) postError(state)
            }
        }
    }

    private fun registerMember(
        registerRequestModel: RegisterRequestModel,
        createLorvaLinRequestModel: CreateLorvaLinRequestModel,
        updateConsentRequestModel: UpdateConsentRequestModel,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // This is the first link of the chain; createLorvaLin starts only after this emits
            // success.
            registerUseCase.register(registerRequestModel).onStart {
                setLoading(true)
            }.collect { state ->
                if (state is ApiResult.Success) {
                    state.data!!
                    // Later request models are passed along so that each step can start the next
                    // one.
                    createLorvaLin(
                        createLorvaLinRequestModel,
                        updateConsentRequestModel
                    )
                }
                if (state is ApiResult.Failure) postError(state)
            }
        }
    }

    private fun updateConsent(updateConsentRequestModel: UpdateConsentRequestModel) {
        viewModelScope.launch(Dispatchers.Main) {
            updateConsentAgreementUseCase.updateConsent(updateConsentRequestModel)
                .onStart {
                    setLoading(true)
                }.collect { state ->
                    if (state is ApiResult.Success) {
                        state.data!!
                        getMemberInfo()
                    }
                    if (state is ApiResult.Failure) postError(state)
                }
        }
    }

    private fun createLorvaLin(
        createLorvaLinRequestModel: CreateLorvaLinRequestModel,
        updateConsentRequestModel: UpdateConsentRequestModel,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            createLorvaLinUseCase.createLorvaLin(createLorvaLinRequestModel).onStart {
                setLoading(true)
            }.collect { state ->
                if (state is ApiResult.Success) {
                    state.data!!
                    // The consent request is handed on so that acceptAgreement can decide whether
                    // a consent update follows.
                    acceptAgreement(updateConsentRequestModel)
                }
                if (state is ApiResult.Failure) postError(state)
            }
        }
    }

    /**
     * Builds all three request models up front from the shared state, then starts the chain, which
     * returns at once. The result arrives later through memberReady or the error path.
     */
    fun submitRegistration() {
        // Create a request model for signing up
        val verifyOtpResponse = vmAuthentication.verifyOtpResponse.get()
        val phoneNumber = vmAuthentication.username.get()
        val password = vmAuthentication.password.get()
        val signUpModel = vmAuthentication.signUpModel.get()
        val consent = vmAuthentication.items.get()
        val termAndConditionAccepted = vmAuthentication.termAndConditionAccepted.get()
        val loginAccepted = vmAuthentication.loginAccepted.get()

        // The sub-address is split by position. For "A, B, C, D", subDistrict is A, pid is B,
        // district is C and province is D. Missing parts become null.
        val subAddress = signUpModel?.subAddress?.split(", ") ?: listOf()
        val address = signUpModel?.address
        val dob = signUpModel?.birthDate
        val nid = signUpModel?.identity
        val deviceId = PhoneUtils.getSecureDeviceID()
        val pid = subAddress.getOrNull(1)
        val email = signUpModel?.email
        // Only the register request defaults gender to "U". The createLorvaLin request sends the
        // raw value, which may be null.
        val gender = signUpModel?.gender ?: "U"
        // True only when every item is accepted. For example, three items with two accepted gives
        // 2 != 3, so false. A null list compares null == null and an empty list compares 0 == 0,
        // so both give true.
        val isConsent = consent?.filter { it.value }?.size == consent?.size
        val name = signUpModel?.firstName
        val otp = verifyOtpResponse?.otp
        val refCode = verifyOtpResponse?.reference
        val token = verifyOtpResponse?.token
        val province = subAddress.getOrNull(3)
        val district = subAddress.getOrNull(2)
        val subDistrict = subAddress.getOrNull(0)
        val surname = signUpModel?.lastName

        val registerRequestModel = RegisterRequestModel(
            address,
            dob,
            nid,
            deviceId,
            pid,
            email,
            gender,
            "SecureDeviceID",
            isConsent,
            loginAccepted,
            termAndConditionAccepted,
            phoneNumber,
            name,
            otp,
            refCode,
            token,
            password,
            province,
            district,
            subDistrict,
            surname,
        )

        // Create a request model for creating a LorvaLin
        val dobDate = signUpModel?.birthDate
        val createLorvaLinRequestModel = CreateLorvaLinRequestModel(
            dobDate,
            signUpModel?.email,
            signUpModel?.gender,
            signUpModel?.firstName,
            signUpModel?.lastName
        )

        // Create a request model for updating consent
        val updateConsentRequestModel =
            UpdateConsentRequestModel(consent?.map {
                // Each stored consent becomes a value-and-id pair. A null consent list gives a
                // null list in the request.
                UpdateConsentRequestModel.UserConsentModel(
                    it.value,
                    it.id
                )
            })

        // Each step of the chain sets loading on in onStart, but no step here turns it off.
        registerMember(
            registerRequestModel,
            createLorvaLinRequestModel,
            updateConsentRequestModel
        )
    }
}
