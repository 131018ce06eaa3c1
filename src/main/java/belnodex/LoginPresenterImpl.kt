/*
 * Sends a QR sign-in request in the background and reports the result to the attached LoginView on
 * the main thread. A successful response only triggers showSuccess, and its body is not read. For
 * an HttpException, the error body is parsed into SignInByQRResponse and its display message is
 * shown in the current language. Any other error, or an exception while reading or parsing, shows
 * the app's generic error string. Every view call is null-safe, so a detached view simply gets
 * nothing.
 */
package belnodex

import app.api.CrmServiceFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import app.util3.LocaleHelper
import com.squareup.moshi.Moshi
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex.SignInByQRRequest
import kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex.SignInByQRResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import retrofit2.HttpException

class LoginPresenterImpl : BasePresenter<LoginView>(), LoginPresenter {

    /**
     * Used only to look up the generic error string.
     */
    private val appContext by lazy { MainApplication.appContext() }

    /**
     * Built on first use, which is the first HTTP error that needs its body parsed.
     */
    private val moshi by lazy {
        Moshi.Builder().build()
    }

    override fun signIn(request: SignInByQRRequest) {
        CrmServiceFactory.service()
            .signInByQR(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // Handle success
                view?.showSuccess()
            }) { error ->
                // Handle error
                if (error is HttpException) {
                    try {
                        // Get error body from HttpException
                        val errorBody = error.response()
                        // The raw error body can be consumed only once, so it is read into a
                        // string before parsing.
                        val jsonString = errorBody?.errorBody()?.string()

                        // Parse the error response
                        val errorResponse = moshi.adapter(SignInByQRResponse::class.java)
                            .fromJson(jsonString)

                        // Only "th" selects the Thai text; every other language code falls back to
                        // English.
                        when (LocaleHelper.currentLanguage()) {
                            "th" -> {
                                // A missing message, display or language field gives an empty
                                // string, so showError can receive "".
                                view?.showError(errorResponse?.message?.display?.th.orEmpty())
                            }

                            else -> view?.showError(errorResponse?.message?.display?.en.orEmpty())
                        }
                    } catch (e: Exception) {
                        // If parsing fails, show the generic error message
                        view?.showError(appContext.getString(R.string.message_error))
                    }
                } else {
                    // If not HttpException, show the generic error message
                    view?.showError(appContext.getString(R.string.message_error))
                }
            }
    }
}
