/*
 * Runs new-member signup as a chain of network calls, each started by the one before: register,
 * then createLorvaLin, then updateTermAndCondition, then login. The UI fills the public
 * ObservableFields (signUpModel, username, password, verifyOtpResponse, termAndConditionFunctions)
 * before calling registerMember, and later steps read them again when they run. Every step is
 * launched on Dispatchers.IO and collects an ApiResult flow: Success starts the next step, and
 * Failure calls logout() and then postError. The last step writes true into loadingState, the
 * LiveData behind both loadingLiveData and logout.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.shared.constants.TermAndConditionType
import app.signup.CreateLorvaLinUseCase
import app.signup.RegisterUseCase
import app.terms.TermAndConditionModel
import app.termcondition.GetTermUseCase
import app.termcondition.UpdateTermUseCase
import app.token.storage.TokenRepository
import kerry.express.th.mobile.tracking.utils.PhoneUtils
import app.util3.LocaleHelper
import preference.AppPreference
import livedata.MutableLiveData2
import co.th.domain.entities.login.LoginRequestModel
import co.th.domain.entities.otp.VerifyOtpResponseModel
import co.th.domain.entities.signup.CreateLorvaLinRequestModel
import co.th.domain.entities.signup.RegisterRequestModel
import co.th.domain.entities.signup.SignUpModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel
import co.th.domain.usecase.login.LoginUseCase
import com.google.firebase.messaging.FirebaseMessaging
import co.th.common.base_response.Resource
import app.result.ApiResult
import java.util.Locale
import kerry.express.th.mobile.tracking.extension.getFcmTokenWithRetry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The constructor takes the use cases for each step of the chain, plus the preference and token
 * stores that login() writes to and logout() clears.
 */
class AuthenticationViewModel(
    private val registerUseCase: RegisterUseCase,
    private val createLorvaLinUseCase: CreateLorvaLinUseCase,
    private val getTermAndConditionUseCase: GetTermUseCase,
    private val updateTermAndConditionUseCase: UpdateTermUseCase,
    private val loginUseCase: LoginUseCase,
    private val appPreference: AppPreference,
    private val tokenPreference: TokenRepository,
    private val memberUseCase: LoginPrefs,
) : BaseViewModel() {
    /**
     * Read twice: once by registerMember and again by createLorvaLin when registration succeeds,
     * so a change between the two calls is sent in the second request.
     */
    val signUpModel = ObservableField<SignUpModel>()
    val username = ObservableField<String?>()
    val password = ObservableField<String?>()
    val verifyOtpResponse = ObservableField<VerifyOtpResponseModel?>()
    val termAndConditionAccepted = ObservableField(false)
    val items = ObservableField<MutableList<TermAndConditionModel>>()
    val loginAccepted = ObservableField(false)
    /**
     * Passed to updateTermAndCondition after createLorvaLin succeeds. If it is unset, an empty
     * list is sent.
     */
    val termAndConditionFunctions =
        ObservableField<MutableList<UpdateTermAndConditionRequestModel.Function>>()

    private val termAndConditionResult = MutableLiveData2<Resource<GetTermAndConditionResponseModel>>()
    private val updateTermAndConditionResult =
        MutableLiveData2<Resource<UpdateTermAndConditionResponseModel>>()
    val updateTermAndConditionLiveData: LiveData<Resource<UpdateTermAndConditionResponseModel>> =
        updateTermAndConditionResult

    /**
     * loadingLiveData and logout are the same instance, so any value written here reaches
     * observers of both.
     */
    private val loadingState = MutableLiveData2<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loadingState

    /** Set once a new member is registered and signed in; the set-password page then goes on to onboarding. */
    val logout: LiveData<Boolean> = loadingState

    /**
     * Clears the stored token, sets the login flag to false and drops member and club info. Each
     * Failure branch calls this before postError, so session state is reset before the error is
     * shown.
     */
    private fun logout() {
        tokenPreference.clearToken()
        memberUseCase.login = false
        memberUseCase.clearMemberInfo()
        memberUseCase.clearClubInfo()
    }

    private fun createLorvaLin() {
        // Every field is read from signUpModel at the time of the call and stays null if the model
        // is unset. The birth date is sent as the form stored it (yyyy-MM-dd).
        val request = CreateLorvaLinRequestModel(
            birthDate = signUpModel.get()?.birthDate,
            email = signUpModel.get()?.email,
            gender = signUpModel.get()?.gender,
            name = signUpModel.get()?.firstName,
            surname = signUpModel.get()?.lastName
        )

        // onStart runs before the first emission, so loading is flagged before the request goes
        // out.
        viewModelScope.launch(context = Dispatchers.IO) {
            createLorvaLinUseCase.createLorvaLin(request)
                .onStart { setLoading(true) }
                .collect { result ->
                    if(result is ApiResult.Success){
                        val data = result.data!!
                        // On Success the chain moves on to the terms update. The response data
                        // itself is not used.
                        updateTermAndCondition(termAndConditionFunctions.get() ?: emptyList())
                    }
                    if (result is ApiResult.Failure) {
                        logout()
                        postError(result)
                    }
                }
        }
    }

    private fun login() {
        viewModelScope.launch(Dispatchers.IO) {
            // The messaging token is fetched first so it can be sent with the login request.
            val currentToken =
                FirebaseMessaging.getInstance().getFcmTokenWithRetry()
            // The language is upper-cased with Locale.US so the result does not depend on the
            // device locale. For example, "th" becomes "TH", and a null language falls back to
            // "EN".
            val request = LoginRequestModel(
                username = username.get(),
                password = password.get(),
                currentLanguage = LocaleHelper.getLanguage()?.uppercase(Locale.US) ?: "EN",
                fcmToken = currentToken
            )
            loginUseCase.login(request)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if(result is ApiResult.Success){
                        val memberResponse = result.data!!
                        // On Success the logged-in flag is saved first. Then true is written to
                        // loadingState, which is the value observers of logout receive.
                        appPreference.setLoggedIn(isLoggedIn = true)
                        loadingState.value = true
                    }
                    if (result is ApiResult.Failure) {
                        logout()
                        postError(result)
                    }
                }
        }
    }

    /**
     * Sends the stored consent functions. Success moves on to login(), the last step of the signup
     * chain.
     */
    private fun updateTermAndCondition(functionList: List<UpdateTermAndConditionRequestModel.Function>) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = UpdateTermAndConditionRequestModel(functions = functionList)
            updateTermAndConditionUseCase.updateTermAndCondition(request)
                .onStart { setLoading(true) }
                .collect { result ->
                    setLoading(false)
                    if(result is ApiResult.Success){
                        val data = result.data!!
                        login()
                    }
                    if (result is ApiResult.Failure) {
                        logout()
                        postError(result)
                    }
                }
        }
    }

    /**
     * Requests the REGISTER_OLD terms. On Success the response is kept in termAndConditionResult,
     * and on Failure the session is cleared like every other step.
     */
    fun checkTermAndCondition() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = GetTermAndConditionRequestModel(TermAndConditionType.REGISTER_OLD.type)
            getTermAndConditionUseCase.getTermAndCondition(request).onStart { setLoading(true) }
                .collect { result ->
                    if(result is ApiResult.Success){
                        termAndConditionResult.value = result.data!!
                    }
                    if (result is ApiResult.Failure) {
                        logout()
                        postError(result)
                    }
                }
        }
    }

    /**
     * Registration chain: register, then createLorvaLin, then updateTermAndCondition with the
     * stored functions, then login. Each step starts the next only on Success; any Failure along
     * the way calls logout() and posts the error, so a partial signup leaves no token or member
     * info behind.
     */
    fun registerMember(){
        // Each field is read once here. The request built below uses these values even if the
        // fields change while the call is running.
        val verifyOtpData = verifyOtpResponse.get()
        val usernameValue = username.get()
        val passwordValue = password.get()
        val signupData = signUpModel.get()
        // subAddress is split on ", " into postal code, district, subdistrict and province, in
        // that order. For example, "10110, A, B, C" gives postalCode "10110", district "A",
        // subdistrict "B" and province "C". Parts that are missing, or a null subAddress, give
        // nulls.
        val subAddress = signupData?.subAddress?.split(", ")?: emptyList()
        val request = RegisterRequestModel(
            address = signupData?.address,
            birthDate = signupData?.birthDate,
            citizenId = signupData?.identity,
            deviceId = PhoneUtils.getSecureDeviceID(),
            district = subAddress.getOrNull(1),
            email =  signupData?.email,
            gender =  signupData?.gender ?: "U",
            idType = "SecureDeviceID",
            isAcceptConsent = true,
            isAcceptRRTerms = true,
            isAcceptTerms = true,
            mobile = usernameValue,
            name =  signupData?.firstName,
            otpCode = verifyOtpData?.otp,
            otpReference = verifyOtpData?.reference,
            otpToken = verifyOtpData?.token,
            password = passwordValue,
            province = subAddress.getOrNull(3),
            subdistrict = subAddress.getOrNull(2),
            postalCode = subAddress.firstOrNull(),
            surname =  signupData?.lastName,
        )

        // The first step of the chain. Success calls createLorvaLin, which reads signUpModel again
        // at that point.
        viewModelScope.launch(context = Dispatchers.IO) {
            registerUseCase.register(request)
                .onStart { setLoading(true) }
                .collect { result ->
                    if(result is ApiResult.Success){
                        val registerData = result.data!!
                        createLorvaLin()
                    }
                    if (result is ApiResult.Failure) {
                        logout()
                        postError(result)
                    }
                }
        }
    }
}
