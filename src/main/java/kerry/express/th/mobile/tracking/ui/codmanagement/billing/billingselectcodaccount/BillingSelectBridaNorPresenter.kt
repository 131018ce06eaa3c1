/*
 * Loads the COD account list from the CRM service and hands it to the attached view. A 404 is
 * turned into an empty result, and any other failure becomes a connection-error message. The
 * request runs on the io scheduler and its callbacks run on the main thread, so the view is only
 * touched from the UI thread.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingselectcodaccount

import android.content.Context
import app.api.CrmServiceFactory
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter
import retrofit2.HttpException
import billingselect.BillingSelectBridaNorContract
import billingselect.BillingSelectBridaNorView
import io.reactivex.android.schedulers.AndroidSchedulers

class BillingSelectBridaNorPresenter : BasePresenter<BillingSelectBridaNorView>(), BillingSelectBridaNorContract {

    /**
     * Resolved on first use, which happens only when an error message has to be built.
     */
    private val context: Context by lazy { MainApplication.appContext() }
    private val moshi: Moshi by lazy { Moshi.Builder().build() }

    override fun fetchAccountList() {
        CrmServiceFactory.instance.service().getCodAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The result reaches the view only if one is still attached; otherwise the ?. call
                // drops it.
                getView()?.onAccountsLoaded(it.account)
            }, {
                if (it is HttpException) {
                    // A missing account is reported to the view as no account rather than as an error
                    if (it.code() == 404) {
                        getView()?.onAccountsLoaded(null)
                    } else {
                        // The HTTP status is appended to the localized text, so a 500 shows the
                        // message followed by " (500 )".
                        getView()?.showMessage(context.getString(R.string.txt_connection_error) + " (" + it.code() + " )")
                    }
                } else {
                    // Failures that carry no HTTP status get the bare message with no code.
                    getView()?.showMessage(context.getString(R.string.txt_connection_error))
                }
            }, {})
    }
}
