/*
 * Loads the COD account list through the API module and shows it, or a connection error, on the
 * attached SelectBridaNorView. loadCodAccounts runs the request off the main thread and sends its
 * result and errors to the handlers below. The application context is fetched lazily, only when an
 * error message needs a string resource.
 */
package kerry.express.th.mobile.tracking.ui.easymde.selectcod

import android.content.Context
import kerry.express.th.mobile.tracking.api.ApiModule
import com.squareup.moshi.Moshi
import gw.SelectBridaNorPresenterContract
import gw.SelectBridaNorView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.BridaNorResponse
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException

class SelectBridaNorEasyMdePresenter : BasePresenter<SelectBridaNorView>(), SelectBridaNorPresenterContract {

    private val context: Context by lazy {
        MainApplication.appContext()
    }

    private val moshi by lazy {
        Moshi.Builder().build()
    }

    override fun loadCodAccounts() {
        ApiModule.create().bridaNorList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::handleBridaNorResult,
                ::handleBridaNorError,
                ::onBridaNorComplete
            )
    }

    private fun handleBridaNorResult(response: BridaNorResponse) {
        view?.showAccounts(response.account)
    }

    private fun handleBridaNorError(error: Throwable) {
        if (error is HttpException) {
            // A 404 is treated as an empty result rather than a failure, so the view receives null
            // accounts instead of an error.
            if (error.code() == 404) {
                view?.showAccounts(null)
            } else {
                // Other HTTP statuses add the code to the message: a 500 shows the connection
                // error text followed by "(500 )".
                view?.showError("${context.getString(R.string.txt_connection_error)} (${error.code()} )")
            }
        } else {
            view?.showError(context.getString(R.string.txt_connection_error))
        }
    }

    private fun onBridaNorComplete() {}

}
