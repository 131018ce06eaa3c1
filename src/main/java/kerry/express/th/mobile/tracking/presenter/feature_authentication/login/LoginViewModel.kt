/*
 * Runs the check-login use case and sends its successful response to one of two LiveData streams,
 * chosen by the caller's "from" tag. The result goes to one stream for the login screen and to the
 * other for the set-password flow. Loading is turned on when the flow starts and turned off when a
 * success arrives. Failures are passed to the base class's error reporting. Each call starts a new
 * coroutine in viewModelScope, which is cancelled when the view model is cleared.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import checklogin.CheckLoginUseCase
import co.th.domain.entities.login.CheckLoginRequestModel
import co.th.domain.entities.login.CheckLoginResponseModel
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.MutableLiveData2
import app.presentation.BaseViewModel

class LoginViewModel(
    private val checkLoginUseCase: CheckLoginUseCase
) : BaseViewModel() {
    companion object

    /**
     * The two streams share a response type, so the screen observing each one knows which request
     * produced the value.
     */
    private val _loginResult = MutableLiveData2<CheckLoginResponseModel>()
    val loginLiveData: LiveData<CheckLoginResponseModel> get() = _loginResult

    private val _setPasswordResult = MutableLiveData2<CheckLoginResponseModel>()
    val setPasswordLiveData: LiveData<CheckLoginResponseModel> get() = _setPasswordResult


    fun checkLogin(checkLoginRequestModel: CheckLoginRequestModel,
                   from: String) {
        viewModelScope.launch {
            checkLoginUseCase.checkLogin(checkLoginRequestModel)
                .onStart { setLoading(true) }
                .collect { result ->
                    if (result is ApiResult.Success) {
                        // A success with null data throws here.
                        val checkLoginResponseModel = result.data!!

                        checkLoginResponseModel.let { data ->
                            setLoading(false)
                            // Only the exact string "LOGIN" reaches the login stream. Any other
                            // value, including other casings or an empty string, goes to the
                            // set-password stream.
                            when (from) {
                                "LOGIN" -> {
                                    _loginResult.value = data
                                }

                                else -> {
                                    _setPasswordResult.value = data
                                }
                            }
                        }
                    }

                    // This is checked apart from success, so a result that is neither Success nor
                    // Failure is ignored.
                    if (result is ApiResult.Failure) {
                        postError(result)
                    }
                }
        }
    }
}
