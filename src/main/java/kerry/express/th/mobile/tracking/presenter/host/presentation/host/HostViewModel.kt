/*
 * Drives the host screen. getMain fetches main data on the IO dispatcher and sorts each result
 * into one outcome: success goes to mainLive, a 401 or a 400 with error 1007 goes to
 * errorEventLive, and error 1058 turns the loading flag on. Any other failure goes to postError,
 * and a background error report is sent. Login and profile navigation use navigationManager, and
 * other routes use a separate host manager.
 */
package kerry.express.th.mobile.tracking.presenter.host.presentation.host

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import co.th.common.base_response.Resource
import app.navigation.navigation_manager.NavigationHostManager
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.BookingDirections
import app.navigation.navigation_route.LorvaLinDirections
import app.navigation.navigation_route.LoginDirections
import app.navigation.navigation_route.ProfileDirections
import app.navigation.navigation_route.ShipmentDirections
import app.navigation.options.NavOptionsHolder
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.profile2.SettingPrefs
import app.error.ErrorUseCase
import app.usecase.home.MainUseCase
import livedata.MutableLiveData2
import co.th.domain.entities.error.ErrorRequestModel
import co.th.domain.entities.home.MainRequestModel
import co.th.domain.entities.home.MainResponseModel
import co.th.domain.entities.profile.MemberResponseModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HostViewModel(
    private val getMainUseCase: MainUseCase,
    private val navigationManager: NavigationManager,
    private val navigationHostManager: NavigationHostManager,
    val memberUseCase: LoginPrefs,
    val settingPrefUseCase: SettingPrefs,
    val state: SavedStateHandle,
    private val errorUseCase: ErrorUseCase,
) : BaseViewModel() {

    /**
     * Holds the page value of each direction, in this order, whereas the login and profile
     * navigation below uses route values.
     */
    val tabRoutes: List<String> =
        listOf(
            ShipmentDirections.Shipment.page,
            BookingDirections.Booking.page,
            LorvaLinDirections.LorvaLin.page,
        )

    private val mainResult = MutableLiveData<Resource<MainResponseModel>>()
    val mainLive: LiveData<Resource<MainResponseModel>> get() = mainResult

    private val loadingState = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> get() = loadingState

    private val errorEvent = MutableLiveData2<Unit?>()
    val errorEventLive: LiveData<Unit?> = errorEvent

    /**
     * Reports the error in its own coroutine, so getMain does not wait for it. The empty collect
     * runs the send and drops whatever it emits.
     */
    private fun pushError(error: ErrorRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            errorUseCase.sendError(error).collect {}
        }
    }

    fun getMain() {
        viewModelScope.launch(Dispatchers.IO) {
            val request =
                MainRequestModel(
                    "KE_APP",
                )
            // onStart raises loading before the first emission, and each collected result lowers
            // it again before it is handled.
            getMainUseCase
                .fetchMain(request)
                .onStart { setLoading(true) }
                .collect {
                    setLoading(false)
                    if (it is ApiResult.Success) {
                        mainResult.postValue(it.data!!)
                    }
                    if (it is ApiResult.Failure) {
                        // return@collect ends the handling of only the current emission. A 401, or
                        // a 400 with an item coded 1007, posts errorEvent and skips the 1058 check
                        // and the error report below.
                        when {
                            it.code == 401 -> {
                                errorEvent.postValue(Unit)
                                return@collect
                            }
                            // A 400 without a 1007 item falls through to the checks below, as does
                            // any other failure code.
                            it.code == 400 ->
                                it.error
                                    ?.errors
                                    ?.firstOrNull { item -> item?.code == 1007 }
                                    ?.let {
                                        errorEvent.postValue(Unit)
                                        return@collect
                                    }
                        }
                        // Example: a 500 failure listing an item coded 1058 sets loading true and
                        // is not reported. Without such an item, it reaches postError and
                        // pushError, which sends the request and the first error item as JSON.
                        it.error
                            ?.errors
                            ?.firstOrNull { item -> item?.code == 1058 }
                            ?.let {
                                updateLoading(loading = true)
                            } ?: run {
                            postError(it)
                            pushError(
                                ErrorRequestModel(
                                    "v4/application",
                                    memberUseCase.getMemberInfo()?.mobileNo.orEmpty(),
                                    requestData = Gson().toJson(request),
                                    responseData = Gson().toJson(it.error?.errors?.firstOrNull()),
                                    statusCode = it.code.toString(),
                                ),
                            )
                        }
                    }
                }
        }
    }

    /**
     * Uses navigationHostManager, while the three methods below go through navigationManager.
     */
    fun navigateTo(route: String) {
        navigationHostManager.navigateTo(route)
    }

    fun navigateToLogin() {
        navigationManager.navigateTo(LoginDirections.Login.route)
    }

    fun navigateToProfile() {
        navigationManager.navigateTo(ProfileDirections.Profile.route, NavOptionsHolder.primaryOptions)
    }

    fun navigateToAuthLogin() {
        navigationManager.navigateTo(LoginDirections.AuthLogin.route)
    }

    /**
     * postValue lets getMain call this from its IO coroutine, and the value reaches loadingLive on
     * the main thread.
     */
    fun updateLoading(
        memberResponseModel: MemberResponseModel? = null,
        loading: Boolean = false,
    ) {
        loadingState.postValue(loading)
    }
}
