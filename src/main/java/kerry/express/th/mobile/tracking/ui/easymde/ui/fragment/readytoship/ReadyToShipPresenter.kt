/*
 * Fetches tracking status for one ready-to-ship row, records on the row that it is loaded and
 * whether it has a status, and then notifies the view with the row and its position. Rows already
 * loaded are skipped. A row whose tracking shows progress is also marked inactive by a second
 * request.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship

import app.api.CrmServiceFactory
import app.api.ApiService
import io.reactivex.schedulers.Schedulers
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.InactiveRequest
import shipment.readytoship.ReadyToShipView
import shipment.readytoship.ReadyToShipListener
import app.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers

class ReadyToShipPresenter : BasePresenter<ReadyToShipListener>(), ReadyToShipView {
    /**
     * Created on first use. loadStatus builds its own service instance and does not use this one.
     */
    private val apiManager: ApiService by lazy {
        CrmServiceFactory.apiService()
    }


    /**
     * The response body is read and thrown away, and errors are swallowed, so the view never
     * learns the outcome.
     */
    private fun inactiveShipment(consignment_no: String) {
        apiManager.setBookingInactive(InactiveRequest(consignment_no))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it.body() }, { }, { })
    }

    override fun loadStatus(list: GetShipmentReadyToShipResponse, position: Int) {
        if (!list.isLoad) {
            // A null consignment number is sent as an empty string, and a missing app language
            // throws before any request is made.
            CrmServiceFactory.apiService()
                .getNewTracking(list.consignmentNo ?: "", LocaleHelper.getLanguage()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    list.isLoad = true
                    // A missing icon or index counts as 0. For example, currentIdx 2 marks the row
                    // as having a status and deactivates it, while 0 does neither.
                    val checkStatus = t.icon?.currentIdx ?: 0
                    if (checkStatus > 0) {
                        list.hasStatus = true
                        getView()?.onStatusLoaded(list, position)
                        list.consignmentNo?.let { inactiveShipment(it) }
                    } else {
                        list.hasStatus = false
                        getView()?.onStatusLoaded(list, position)
                    }
                }, { t ->
                    list.isLoad = true
                    list.hasStatus = false
                    getView()?.onStatusLoaded(list, position)

                }, {
                })
        }
    }
}
