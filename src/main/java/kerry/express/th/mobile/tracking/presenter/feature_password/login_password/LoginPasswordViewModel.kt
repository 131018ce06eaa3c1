/*
 * Drives the six-digit password screen. Each text change clears the error flag, and a sixth
 * character sends the password either to login or to a current-password check, chosen by the page
 * kind in args. Both requests are flows collected on the IO dispatcher; they toggle loading and
 * post outcomes to LiveData that the screen observes. args must be assigned before the password
 * first reaches six characters. A failure whose errors carry code 1066 is shown as a password
 * error instead of going to the general error path.
 */
package kerry.express.th.mobile.tracking.presenter.feature_password.login_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.presentation.BaseViewModel
import app.token.storage.TokenRepository
import app.util3.LocaleHelper
import app.util3.TopicSubscriber

import preference.AppPreference
import livedata.MutableLiveData2
import app.result.ApiResult

import co.th.common.status_code.StatusCode
import co.th.domain.commons.bundle.LoginPasswordBundle
import co.th.domain.entities.login.LoginRequestModel
import co.th.domain.entities.profile.CheckPasswordResponseModel
import co.th.domain.usecase.login.LoginUseCase
import co.th.domain.usecase.profile.CheckPasswordUesCase

import com.google.firebase.messaging.FirebaseMessaging

import kerry.express.th.mobile.tracking.extension.getFcmTokenWithRetry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import java.util.Locale

class LoginPasswordViewModel(
    private val loginUseCase: LoginUseCase,
    private val checkPasswordUesCase: CheckPasswordUesCase,
    private val appPreference: AppPreference,
    private val tokenPreference: TokenRepository
) : BaseViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before input arrives.
     */
    lateinit var args: LoginPasswordFragmentArgs

    /**
     * True marks a rejected password; it is reset to false once the field is non-empty again.
     */
    private val passwordError: MutableLiveData2<Boolean> = MutableLiveData2()
    val passwordErrorLive: LiveData<Boolean> = passwordError

    private val loginSuccess: MutableLiveData2<Boolean> = MutableLiveData2()
    val loginSuccessLive: LiveData<Boolean> = loginSuccess

    private val checkPasswordResult: MutableLiveData2<CheckPasswordResponseModel> = MutableLiveData2()
    val checkPasswordResultLive: LiveData<CheckPasswordResponseModel> = checkPasswordResult

    fun onPasswordChanged(password: String) {
        // Any non-empty text hides the previous error, so retyping after a wrong password clears
        // it before the next check runs.
        if (password.isNotEmpty()) {
            passwordError.postValue(false)
        }
        // The password is checked once all six characters are entered
        if (password.length == 6) {
            checkStatePagePasswordMatch(password)
        }
    }

    /**
     * The phone value is ignored; each call subscribes to topics with true.
     */
    fun onPhoneChanged(phone: String) {
        TopicSubscriber.subscribeTopics(true)
    }

    private fun checkStatePagePasswordMatch(password: String) {
        // A null model, a null page or any other page value falls through to the empty branch, and
        // nothing is sent.
        when (args.model?.page) {
            LoginPasswordBundle.StatePage.LOGIN -> {
                viewModelScope.launch {
                    val firebaseMessaging = FirebaseMessaging.getInstance()
                    val token = firebaseMessaging.getFcmTokenWithRetry()
                    // Uppercasing with Locale.US keeps the code independent of the device locale;
                    // a null language becomes "EN".
                    val language = LocaleHelper.getLanguage()?.uppercase(Locale.US) ?: "EN"
                    login(
                        LoginRequestModel(
                            username = args.model?.phone.toString(),
                            password = password,
                            currentLanguage = language,
                            fcmToken = token
                        )
                    )
                }
            }

            LoginPasswordBundle.StatePage.CHANGE_PASSWORD -> {
                checkCurrentPassword(password)
            }

            // UPDATE_TOKEN builds and sends the same login request as LOGIN, with a freshly
            // fetched token.
            LoginPasswordBundle.StatePage.UPDATE_TOKEN -> {
                viewModelScope.launch {
                    val firebaseMessaging = FirebaseMessaging.getInstance()
                    val token = firebaseMessaging.getFcmTokenWithRetry()
                    val language = LocaleHelper.getLanguage()?.uppercase(Locale.US) ?: "EN"
                    login(
                        LoginRequestModel(
                            username = args.model?.phone.toString(),
                            password = password,
                            currentLanguage = language,
                            fcmToken = token
                        )
                    )
                }
            }

            else -> {

            }
        }
    }

    private fun checkCurrentPassword(password: String) {
        // Collection runs off the main thread, which is why every LiveData update uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            checkPasswordUesCase
                .checkPassword(password)
                .onStart {
                    setLoading(true)
                }
                .collect { response ->
                    setLoading(false)
                    when (response) {
                        is ApiResult.Success -> {
                            val model = response.data!!
                            // A Success whose body code is not Ok is treated as a wrong password,
                            // and checkPasswordResult is not posted.
                            if (model.code != StatusCode.Ok.code) {
                                passwordError.postValue(true)
                                return@collect
                            }
                            // Only Ok responses reach observers of checkPasswordResultLive.
                            model.let { checkPasswordResult.postValue(it) }
                            return@collect
                        }

                        is ApiResult.Failure -> {
                            // Only error code 1066 becomes a password error; any other failure,
                            // including an empty error list, goes to postError.
                            if (response.error?.errors?.any { it?.code == 1066 } == true) {
                                setLoading(false)
                                passwordError.postValue(true)
                                return@collect
                            }
                            return@collect postError(response)
                        }

                        else -> Unit
                    }
                }
        }
    }

    private fun login(model: LoginRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            loginUseCase
                .login(model)
                .onStart {
                    setLoading(true)
                }
                .collect { response ->
                    setLoading(false)
                    when (response) {
                        is ApiResult.Success -> {
                            response.data!!.let {
                                // The logged-in flag is stored before success is posted, so
                                // observers reacting to success already see it.
                                appPreference.isLoggedIn = true
                                loginSuccess.postValue(true)
                            }
                            return@collect
                        }

                        is ApiResult.Failure -> {
                            // The stored token is cleared on every login failure, whatever the
                            // error code, before the failure is classified.
                            tokenPreference.clearToken()
                            // For example, a response whose errors contain code 1066 turns
                            // passwordErrorLive true; a response with only other codes is passed
                            // to postError.
                            if (response.error?.errors?.any { it?.code == 1066 } == true) {
                                setLoading(false)
                                passwordError.postValue(true)
                                return@collect
                            }
                            return@collect postError(response)
                        }

                        else -> Unit
                    }
                }
        }
    }
}
