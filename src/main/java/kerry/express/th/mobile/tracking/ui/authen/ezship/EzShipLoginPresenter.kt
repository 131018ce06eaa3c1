/*
 * Signs a user in with a QR request and reports to the view either success or one error message.
 * The request runs on the IO scheduler and its callbacks on the Android main thread. For HTTP
 * failures the error body is parsed with Moshi into the response type, and the message text is
 * picked by the current language. Any other failure, or a body that cannot be read or parsed, ends
 * in the app's connection-error string.
 */
package kerry.express.th.mobile.tracking.ui.authen.ezship

import kerry.express.th.mobile.tracking.api.ApiModule
import com.squareup.moshi.Moshi
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex.SignInByQRRequest
import kerry.express.th.mobile.tracking.api.pojo.authenv2.belnoDex.SignInByQRResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import mu.EzShipLoginContract
import mu.EzShipLoginView
import app.mvp.BasePresenter
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class EzShipLoginPresenter: BasePresenter<EzShipLoginView>(), EzShipLoginContract {

    private val context by lazy {
        MainApplication.appContext
    }
    /**
     * Built once and reused to make the adapter for each error body.
     */
    private val moshi by lazy {
        Moshi.Builder().build()
    }

    override fun signInByQR(req: SignInByQRRequest) {
        ApiModule.create().signInByQR(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                getView()?.onSignInSuccess()
            }, Consumer {
                if (it is HttpException) {
                    try {
                        // the error body carries the localized message to show
                        val errorBody = it.response()?.errorBody()?.string()
                        // A missing or malformed body makes this throw and drops into the catch
                        // below, while a body that parses to null yields an empty message.
                        val response = moshi.adapter(SignInByQRResponse::class.java).fromJson(errorBody)
                        // Only the exact code "th" picks the Thai text, and every other language
                        // gets English.
                        if (LanguageUtils.getLanguage() == "th") {
                            getView()?.onError(response?.message?.display?.th ?: "")
                        } else {
                            getView()?.onError(response?.message?.display?.en ?: "")
                        }
                        // Leaves the handler so that the connection error below is not also sent.
                        return@Consumer
                    } catch (e: Exception) {
                        // unreadable error body: fall back to the connection error below
                    }
                }
                getView()?.onError(context.getString(R.string.txt_connection_error))
            })
    }



}
