/*
 * Fetches tracking for a ready-to-ship item, records whether it has progressed, and reports the
 * item and index to the attached listener; progressed items are then marked inactive on the
 * server. Requests run on the IO scheduler, results on the main thread.
 */
package shipment.readytoship

import app.api.ApiService
import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.util3.LocaleHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.InactiveRequest

class ReadyToShipPresenter : BasePresenter<ReadyToShipListener>(), ReadyToShipView {

    /**
     * Service is created on first use of api, which only deactivateConsignment reads.
     */
    private val apiLazy = lazy { createApi() }

    private fun createApi(): ApiService = CrmServiceFactory.instance.create()

    private val api
        get() = apiLazy.value

    override fun loadStatus(list: GetShipmentReadyToShipResponse, index: Int) {
        // isLoad is set only in the callbacks, so items with a response or error already received
        // are skipped.
        if(!list.isLoad) {
            // A null consignment number is sent as an empty string.
            createApi().getNewTracking(list.consignmentNo ?: "", LocaleHelper.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        list.isLoad = true

                        // A null icon or currentIdx counts as no progress; currentIdx 0 gives
                        // hasStatus false, and 2 gives true.
                        if (it.icon != null && it.icon?.currentIdx != null && it.icon?.currentIdx!! > 0) {
                            list.hasStatus = true

                            view?.onStatusLoaded(list, index)

                            // Sent only after the listener has been notified.
                            list.consignmentNo?.let { deactivateConsignment(it) }
                        } else {
                            list.hasStatus = false

                            view?.onStatusLoaded(list, index)
                        }

                    }, { e ->
                        list.isLoad = true
                        // Errors reach the listener the same way as an item with no status.
                        list.hasStatus = false

                        view?.onStatusLoaded(list, index)
                    }, {

                    })
        }
    }

    // Marks the consignment inactive; failures are ignored.
    private fun deactivateConsignment(consignmentNo: String) {
        api.setBookingInactive(InactiveRequest(consignmentNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.body()
                }, { e ->

                }, {

                })
    }
}
