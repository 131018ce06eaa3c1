/*
 * Runs the ready-to-ship screen's network calls: COD accounts and MDE shipment creation go through
 * the CRM service, and shipment deletion goes through the GarlaNex service. Each request
 * subscribes on an IO thread and reports to the attached view on the main thread, so a detached
 * view receives nothing. Most failures become the generic unexpected-error message.
 */
package app.readytoship

import app.api.CrmServiceFactory
import app.api.GarlaNexServiceFactory
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.DeleteShipmentRequest
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mvp.BasePresenter
import retrofit2.HttpException

class ReadyToShipPresenterImpl : BasePresenter<ReadyToShipView>(), ReadyToShipPresenter {

    private val contextLazy by lazy { MainApplication.getAppContext() }

    /**
     * The show flag is not used here; it is handed unchanged to showCodAccounts on both the
     * success and the 404 paths.
     */
    override fun loadCodAccounts(show: Boolean) {
        CrmServiceFactory.instance.getService().getCodAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ s ->
                getView()?.showCodAccounts(s.account, show)
            }, { e ->
                if (e is HttpException) {
                    // Only HTTP errors carry a status code; other errors, such as I/O failures,
                    // get the plain message without a code.
                    when (e.code()) {
                        // A 404 is shown as having no COD accounts
                        404 -> {
                            getView()?.showCodAccounts(null, show)
                        }
                        else -> {
                            // Appends the status code, e.g. a 500 yields the message followed by
                            // "(500 )".
                            getView()?.showError("${contextLazy.getString(R.string.message_unexpected_error)} (${e.code()} )")
                        }
                    }
                } else {
                    getView()?.showError(contextLazy.getString(R.string.message_unexpected_error))
                }
            }, {

            })
    }

    override fun deleteShipment(s: String) {
        // The single id is wrapped in a one-element list because the request takes a list of ids.
        GarlaNexServiceFactory.instance.getService().deleteShipment(DeleteShipmentRequest(
            listOf<String>(s)
        ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ s ->
                // A response that does not report success is shown as an error
                if (s.success != true) {
                    // A successful delete sends nothing to the view.
                    getView()?.showError(contextLazy.getString(R.string.message_unexpected_error))
                }
            }, { e ->
                getView()?.showError(contextLazy.getString(R.string.message_unexpected_error))
            }, {

            })
    }

    override fun createMdeShipment(requestInfo: MdeShipmentRequest) {
        CrmServiceFactory.instance.getService().createMdeShipment(requestInfo).run{
            this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                getView()?.showMdeShipmentResult(it, requestInfo)
            },{
                // Creation failures go to showDeleteError with an empty string rather than to
                // showError.
                getView()?.showDeleteError("")
            })
        }
    }
}
