/*
 * Runs three independent remote calls for the ready-to-ship screen. Creating an MDE shipment and
 * loading COD accounts go through the CRM service, and deleting a shipment goes through the
 * GarlaNex service. Each call runs on the io scheduler, switches to the main thread and passes its
 * outcome to the attached view, if there is one. The only shared state is the lazy application
 * context used for error strings, and the calls do not need to happen in any order.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui

import app.api.GarlaNexServiceFactory
import app.api.CrmServiceFactory
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.DeleteShipmentRequest
import kerry.express.th.mobile.tracking.api.pojo.mdeshipment.MdeShipmentRequest
import kerry.express.th.mobile.tracking.application.MainApplication
import app.mvp.BasePresenter
import app.readytoship.ReadyToShipPresenter
import app.readytoship.ReadyToShipView
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers

class NewShipAtShopPresenter : BasePresenter<ReadyToShipView>(), ReadyToShipPresenter {

    private val context by lazy {
        MainApplication.appContext
    }

    /**
     * The original request is passed back to the view with the response, so the view can match the
     * result to what was sent.
     */
    override fun createMdeShipment(res: MdeShipmentRequest) {
        CrmServiceFactory.service().createMdeShipment(res)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                getView()?.showMdeShipmentResult(response, res)
            }) {
                // Every failure here, HTTP or not, goes to showDeleteError with an empty string.
                getView()?.showDeleteError("")
            }
    }

    override fun deleteShipment(consignmentNo: String) {
        // The single consignment number is wrapped in a one-element list to fit the delete
        // request.
        GarlaNexServiceFactory.service().deleteShipment(DeleteShipmentRequest(listOf(consignmentNo)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // Report when the server does not confirm the delete
                if (response.success != true) {
                    // A success value of false or null counts as unconfirmed, while a confirmed
                    // delete makes no call to the view.
                    getView()?.showError(context.getString(R.string.message_unexpected_error))
                }
            }, {
                // Transport failures call showError with an empty string instead of a resource
                // message.
                getView()?.showError("")
            }, {})
    }

    /**
     * isShowLoading is not used by the request and is passed unchanged to showCodAccounts on both
     * the success path and the 404 path.
     */
    override fun loadCodAccounts(isShowLoading: Boolean) {
        CrmServiceFactory.service().getCodAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bridaNor ->
                    getView()?.showCodAccounts(bridaNor.account, isShowLoading)
                },
                { throwable ->
                    if (throwable is HttpException) {
                        when (throwable.code()) {
                            404 -> {
                                // A 404 means there are no accounts rather than an error, so the
                                // view receives null instead of a message.
                                getView()?.showCodAccounts(null, isShowLoading)
                            }
                            else -> {
                                // Other HTTP codes show the connection error with the code added,
                                // so a 503 ends in " (503 )".
                                getView()?.showError(
                                    context.getString(R.string.txt_connection_error) + " (" + throwable.code() + " )"
                                )
                            }
                        }
                    } else {
                        // Non-HTTP failures show the connection-error text without a code.
                        getView()?.showError(
                            context.getString(R.string.txt_connection_error)
                        )
                    }
                },
                {}
            )
    }

}
