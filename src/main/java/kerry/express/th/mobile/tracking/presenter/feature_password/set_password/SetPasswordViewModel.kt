/*
 * Runs a two-step entry of a six-digit password and then acts on it according to the page type
 * carried in args. The first six-digit entry is stored and the UI state moves to confirmation. A
 * matching second entry is then submitted. For sign-up-with-account and forgot pages, the
 * set-password use case is called, and on success the view model logs in with the mobile number,
 * the new password, a language code and an FCM token. Plain sign-up only publishes the matched
 * password, and change-password loads the locally stored member. Results reach the screen through
 * LiveData posts.
 */
package kerry.express.th.mobile.tracking.presenter.feature_password.set_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import co.th.domain.commons.bundle.SetPasswordBundle.StatePage
import co.th.domain.entities.login.LoginRequestModel
import co.th.domain.entities.profile.MemberResponseModel
import co.th.domain.entities.profile.SetPasswordRequestModel
import co.th.domain.entities.profile.SetPasswordResponseModel
import co.th.domain.usecase.login.LoginUseCase
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale
import kerry.express.th.mobile.tracking.extension.getFcmTokenWithRetry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import app.profile2.LoginPrefs
import app.result.ApiResult
import preference.AppPreference
import app.token.storage.TokenRepository
import profile.usecases.GetMemberUseCase
import profile.usecases.SetPasswordUseCase
import app.util3.LocaleHelper
import app.util3.TopicSubscriber

class SetPasswordViewModel(
    private val setPasswordUesCase: SetPasswordUseCase,
    private val loginUseCase: LoginUseCase,
    private val getMemberLocalUesCase: GetMemberUseCase,
    private val appPreference: AppPreference,
    private val tokenPreference: TokenRepository,
    private val memberPreference: LoginPrefs
) : BaseViewModel() {

    /**
     * Must be assigned before a matching confirmation arrives; submitPassword and
     * handleSetPasswordResponse read args.model, and a lateinit read before assignment throws.
     */
    lateinit var args: SetPasswordFragmentArgs

    /**
     * Holds the first entry; the confirmation is compared against it, and it is also the password
     * sent to the set-password and login requests.
     */
    private var firstPassword: String = ""

    /**
     * Starts with no value, so onPasswordChanged ignores six-digit input until resetToSetPassword
     * has posted SET_PASSWORD; postValue also updates uiState.value only later, on the main
     * thread.
     */
    private val mutableUiState = MutableLiveData<StateUi>()
    val uiState: LiveData<StateUi> = mutableUiState

    private val mutableMismatch = MutableLiveData2<Boolean>()
    val mismatch: LiveData<Boolean> = mutableMismatch

    private val mutableSetPasswordResponse = MutableLiveData2<SetPasswordResponseModel>()
    val setPasswordResponse: LiveData<SetPasswordResponseModel> = mutableSetPasswordResponse

    private val mutableMatchedPassword = MutableLiveData2<String>()
    val matchedPassword: LiveData<String> = mutableMatchedPassword

    private val mutableLoggedIn = MutableLiveData2<Boolean>()
    val loggedIn: LiveData<Boolean> = mutableLoggedIn

    private val mutableMember = MutableLiveData2<MemberResponseModel>()
    val member: LiveData<MemberResponseModel> = mutableMember

    /** The password entered on the first step. */
    val currentPassword: String get() = firstPassword

    /**
     * For the two auto-login pages the response model is not posted; the screen learns the outcome
     * only through loggedIn or a posted error.
     */
    private fun handleSetPasswordResponse(model: SetPasswordResponseModel) {
        /** After signing up with an account or resetting the password, log in automatically */
        if (args.model?.page == StatePage.SIGN_UP_WITH_ACCOUNT || args.model?.page == StatePage.FORGOT) {
            viewModelScope.launch {
                val firebaseMessaging = FirebaseMessaging.getInstance()
                val instanceId = firebaseMessaging.getFcmTokenWithRetry()
                // Falls back to "EN" when no language is returned; for example "th" becomes "TH".
                // Locale.US keeps the uppercasing independent of the device locale.
                val languageCode =
                    LocaleHelper.getLanguage()?.uppercase(Locale.US) ?: "EN"
                login(
                    LoginRequestModel(
                        args.model?.mobileNo,
                        currentPassword,
                        languageCode,
                        instanceId
                    )
                )
            }
        } else {
            mutableSetPasswordResponse.postValue(model)
        }
    }

    private fun submitPassword() {
        // A null model, or a page not listed, submits nothing.
        when (args.model?.page) {
            StatePage.SIGN_UP_WITH_ACCOUNT, StatePage.FORGOT -> setPassword(
                SetPasswordRequestModel(
                    args.model?.mobileNo,
                    args.model?.otpCode,
                    args.model?.otpReference,
                    args.model?.otpToken,
                    currentPassword
                )
            )

            StatePage.SIGN_UP -> mutableMatchedPassword.postValue(currentPassword)
            StatePage.CHANGE_PASSWORD -> getMemberLocal()

            else -> Unit
        }
    }

    private fun getMemberLocal() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only Success emissions are handled; other results are dropped without any error
            // being posted, and a Success with null data throws at the !!.
            getMemberLocalUesCase.fetchMember().collect { res ->
                if (res is ApiResult.Success) {
                    mutableMember.postValue(res.data!!)
                }
            }
        }
    }

    private fun login(request: LoginRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is switched on when collection starts and off on every emission, whatever
            // its result.
            loginUseCase.login(request).onStart {
                setLoading(true)
            }.collect { res ->
                setLoading(false)
                if (res is ApiResult.Success) {
                    res.data!!
                    appPreference.setLoggedIn(true)
                    mutableLoggedIn.postValue(true)
                }
                // A failed login clears the stored token and member info before posting the error.
                if (res is ApiResult.Failure) {
                    tokenPreference.clearToken()
                    memberPreference.clearMemberInfo()
                    postError(res)
                }
            }
        }
    }

    fun setPassword(setPasswordRequestModel: SetPasswordRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = setPasswordUesCase.setPassword(setPasswordRequestModel)
            response.onStart {
                setLoading(true)
            }.collect { res ->
                if (res is ApiResult.Success) {
                    handleSetPasswordResponse(res.data!!)
                }
                if (res is ApiResult.Failure) {
                    postError(res)
                }
            }
        }
    }

    /** Moves to confirmation once six digits are entered, then checks both entries match. */
    fun onPasswordChanged(password: String) {
        // Any non-empty input clears the mismatch flag, so the error goes away as soon as the user
        // types again.
        if (password.isNotEmpty()) {
            mutableMismatch.postValue(false)
        }
        // Only exactly six characters advance the flow. For example, "12345" does nothing. In
        // SET_PASSWORD, "123456" is stored and the state moves to confirmation. In
        // CONFIRM_PASSWORD, "123456" is submitted, while "654321" posts mismatch true.
        if (password.length == 6) {
            when (uiState.value) {
                StateUi.SET_PASSWORD -> {
                    firstPassword = password
                    mutableUiState.postValue(StateUi.CONFIRM_PASSWORD)
                }
                StateUi.CONFIRM_PASSWORD -> {
                    if (password == firstPassword) {
                        submitPassword()
                    } else {
                        mutableMismatch.postValue(true)
                    }
                }
                else -> return
            }
        }
    }

    fun subscribeTopics() {
        TopicSubscriber.subscribeTopics(true)
    }

    /**
     * firstPassword is not cleared here; it is overwritten by the next six-digit entry.
     */
    fun resetToSetPassword() {
        mutableUiState.postValue(StateUi.SET_PASSWORD)
    }

    companion object {
        /**
         * Nested in the companion, so code inside the class refers to it as plain StateUi.
         */
        enum class StateUi { SET_PASSWORD, CONFIRM_PASSWORD }
    }
}
