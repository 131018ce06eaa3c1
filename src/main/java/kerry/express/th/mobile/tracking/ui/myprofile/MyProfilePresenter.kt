/*
 * Backs the profile screen by building its menu entries and running its network actions, reporting
 * each outcome to the attached view. Loyalty info, booking count and account termination are
 * RxJava calls made on the IO scheduler and delivered on the main thread to private success and
 * error handlers, which toggle loading and show results or messages. Logout instead runs as a
 * coroutine in a scope tied to a Job that onDestroy cancels. Every view access is a safe call, so
 * results arriving with no view attached are dropped.
 */
package kerry.express.th.mobile.tracking.ui.myprofile

import android.content.Context
import app.api.CrmServiceFactory
import app.api.GarlaNexServiceFactory
import co.th.domain.entities.logout.LogoutHeaderModel
import co.th.domain.entities.profile.LorvaLinResponseModel
import co.th.data.models.remote.profile.LorvaLinResponse
import co.th.domain.usecase.logout.LogoutUseCase
import com.google.firebase.messaging.FirebaseMessaging
import profile.MyProfileMvpPresenter
import profile.MyProfileMvpView
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job
import extensions.orFalse
import util.orZero
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.authen.TerminateAccountRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.TerminateAccountResponse
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexRequest
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.extension.getFcmTokenWithRetry
import kerry.express.th.mobile.tracking.ui.newmain.fragment.newmybooking.NewMyBookingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mapper.toLorvaLinResponseModel
import menu.ProfileMenuItem
import app.mvp.BasePresenter
import co.th.common.base_response.ApiResponse
import co.th.common.base_response.Resource
import app.profile2.LoginPrefs
import app.profile2.SettingPrefs
import app.result.ApiResult
import retrofit2.HttpException
import app.util3.CacheCleaner
import app.util3.CrashReporter

class MyProfilePresenter(
    private var logoutUseCase: LogoutUseCase,
    private var clubStorage: LoginPrefs?
) : BasePresenter<MyProfileMvpView>(), MyProfileMvpPresenter {

    /**
     * Parent of every coroutine launched from scope; once onDestroy cancels it, the logout
     * collection stops and later launches on scope start already cancelled.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun buildProfileItems(context: Context): List<ProfileMenuItem> {

        val items = mutableListOf<ProfileMenuItem>()

        items.add(
            ProfileMenuItem(
                title = context.getString(R.string.setting_title),
                id = "settings",
                icon = R.drawable.ic_setting,
                false
            )
        )
        // Reads fresh LoginPrefs from the context rather than clubStorage; the entry appears only
        // when both the consignee setting and the login flag are true.
        if (SettingPrefs(context).consigneeSetting && LoginPrefs(context).login) {
            items.add(
                ProfileMenuItem(
                    title = context.getString(R.string.consignee_preference_title),
                    id = "conpreference",
                    icon = R.drawable.ic_address_book,
                    false
                )
            )
        }
        items.add(
            ProfileMenuItem(
                title = context.getString(R.string.settings_change_language),
                id = "changelanguage",
                icon = R.drawable.ic_language,
                false
            )
        )
        items.add(
            ProfileMenuItem(
                title = context.getString(R.string.faq_title),
                id = "faq",
                icon = R.drawable.ic_question,
                false
            )
        )
        items.add(
            ProfileMenuItem(
                title = context.getString(R.string.contact_us_title),
                id = "contactus",
                icon = R.drawable.ic_contact,
                false
            )
        )

        // Show delete account if logged in
        if (clubStorage?.login.orFalse()) {
            // A null clubStorage makes orFalse yield false, so this entry stays hidden rather than
            // failing.
            items.add(
                ProfileMenuItem(
                    title = context.getString(R.string.settings_delete_account),
                    id = "delete_account",
                    icon = R.drawable.ic_delete,
                    false
                )
            )
        }

        // Order is settings, optional consignee, language, FAQ, contact, optional delete, so the
        // list holds four to six entries.
        return items
    }

    /**
     * Always returns the same two entries, whatever the login state.
     */
    override fun buildAccountItems(context: Context): List<ProfileMenuItem> {
        val items = mutableListOf<ProfileMenuItem>()

        items.add(
            ProfileMenuItem(
                title = context.getString(R.string.settings_change_password),
                id = "changepassword",
                icon = R.drawable.ic_change_pin,
                false
            )
        )
        items.add(
            ProfileMenuItem(
                title = context.getString(R.string.confirm_address_title),
                id = "billingaddress",
                icon = R.drawable.ic_billing_address,
                false
            )
        )

        return items
    }

    override fun loadLorvaLin() {
        // Subscribing on IO keeps the request off the main thread, and observing on main lets the
        // handlers touch the view directly.
        val single = CrmServiceFactory.getCrmService().getLorvaLinInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribe(
            { onLorvaLinSuccess(it) },
            { onLorvaLinError(it) }
        )
    }

    private fun onLorvaLinSuccess(result: ApiResponse<LorvaLinResponse>) {
        val mapResult = result.toLorvaLinResponseModel()
        val mockPayload = mapResult?.data
        // Only non-null data is cached in prefs and shown; a response mapping to null data is
        // ignored with no error shown.
        if (mockPayload != null) {
            LoginPrefs(MainApplication.getAppContext()).lorvaLinInfo = mockPayload
            view?.showLoyaltyNumber(mockPayload)
        }
    }

    private fun onLorvaLinError(error: Throwable) {
        if (error is HttpException) {
            // Takes the URL and method from the request behind the raw response, falling back to
            // fixed text when either is missing.
            val body = error.response()?.raw()
            val endpoint = body?.request?.url ?: "v7/Loyalty/Info"
            val method = body?.request?.method ?: "GET"
            CrashReporter.logMessage(
                "HttpException $endpoint Method API : $method" +
                        "(${error.code()}) : ${error.message}"
            )
            // The view gets the status code and HTTP status message, for example "(401) :
            // Unauthorized".
            view?.showErrorMessage("(${error.code()}) : ${error.message()}")
        } else {
            // Non-HTTP failures are logged both as a message and as a wrapped exception; the view
            // gets the throwable message or an empty string.
            CrashReporter.logMessage("Exception v7/Loyalty/Info Method API : GET" + error.message.toString())
            CrashReporter.logException(Exception(error))
            view?.showErrorMessage(error.message ?: "")
        }
    }

    override fun loadBookings(bookingStatus: String) {
        view?.showLoading()
        // The page comes from the shared counter on NewMyBookingFragment.SequenceCounter, with a
        // fixed page size of 5.
        val request = GetBookingGarlaNexRequest(
            page = NewMyBookingFragment.SequenceCounter.page,
            perPage = 5,
            bookingStatus = bookingStatus
        )

        val single = GarlaNexServiceFactory.getGarlaNexService().getBookingGarlaNex(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribe(
            { onBookingSuccess(it) },
            { onBookingError(it) }
        )
    }

    private fun onBookingSuccess(response: GetBookingGarlaNexResponse) {
        view?.hideLoading()
        // Reports how many bookings came back, zero when result is null; three returned bookings
        // give onLoyaltyPointsChecked(3).
        view?.onLoyaltyPointsChecked(response.result?.size.orZero())
    }

    private fun onBookingError(error: Throwable) {
        view?.hideLoading()
        view?.showErrorMessage(error.message?: "")
    }

    override fun deleteAccount(userId: Int) {
        view?.showLoading()
        val single = GarlaNexServiceFactory.getGarlaNexService()
            .terminateAccount(TerminateAccountRequest(kcCustomerId = userId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        single.subscribe(
            { onTerminateSuccess(it) },
            { onTerminateError(it) }
        )
    }

    private fun onTerminateSuccess(response: TerminateAccountResponse) {
        view?.hideLoading()
        // A successful HTTP call can still carry error true, which counts as failure and shows an
        // empty message; a null error flag counts as success.
        if (response.error == true) {
            view?.showErrorMessage("")
        } else {
            view?.onAccountDeleted()
        }
    }

    private fun onTerminateError(error: Throwable) {
        view?.hideLoading()
        view?.showErrorMessage(error.message?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any logout still collecting so its states no longer reach the view.
        job.cancel()
    }

    override fun requestRevokeToken() {
        view?.showLoading()
        // The token lookup with retry and the logout call run on IO; each emitted state is
        // switched to Main before it reaches the view.
        scope.launch(Dispatchers.IO) {
            val messaging = FirebaseMessaging.getInstance()
            val currentToken = messaging.getFcmTokenWithRetry()
            val verifyOtpResponse = CacheCleaner.getVerifyOtpResponse()
            // A missing cached OTP response or refresh token becomes an empty string, so logout is
            // still sent.
            val refreshToken = verifyOtpResponse?.refreshToken.orEmpty()
            val params = LogoutHeaderModel(refreshToken, currentToken)
            logoutUseCase.logout(params).collect {
                withContext(Dispatchers.Main) {
                    handleRevokeState(it)
                }
            }
        }

    }

    /**
     * Success and Failure both navigate to main, so the user leaves the screen whatever the server
     * answers; hideLoading runs for every emitted state, of any subtype.
     */
    private fun handleRevokeState(state: ApiResult<Resource<Any?>>) {
        if (state is ApiResult.Success) {
            val result = state.data
            // Handle Success
            view?.navigateToMainAfterLogout()
        }

        if (state is ApiResult.Failure) {
            view?.navigateToMainAfterLogout()
        }
        view?.hideLoading()
    }

}
