/*
 * Drives a ready-to-ship shipment list view with RxJava calls to the CRM service, each subscribed
 * on the io scheduler and delivered on the Android main thread. loadShipments fetches the list and
 * hands it to the view. checkStatus runs per item, sets that response object's isLoad, hasStatus
 * and isPodStatus flags, then asks the view to redraw the given position. When an item shows
 * progress, checkStatus also calls markInactive for its consignment, whose response is read but
 * not passed on.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.created

import app.api.CrmServiceFactory
import app.util3.LocaleHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.InactiveRequest
import app.mvp.BasePresenter
import app.shipment.ready.ReadyToShipPresenter
import app.shipment.ready.ReadyToShipView

class TrackCreatedPresenter : BasePresenter<ReadyToShipView>(), ReadyToShipPresenter {

    private val model: CompositeDisposable = CompositeDisposable()

    override fun checkStatus(list: GetShipmentReadyToShipResponse, position: Int) {
        // A null consignment number is sent as an empty string, and LocaleHelper.getLanguage()
        // must return non-null or the !! throws before any request is made.
        CrmServiceFactory.getService().getShipmentStatus(list.consignmentNo ?: "", LocaleHelper.getLanguage()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    list.isLoad = true

                    val item = data.icon
                    if (item != null) {
                        // A missing currentIdx counts as 0, so currentIdx 2 gives hasStatus =
                        // true, while null or 0 takes the else branch and gives hasStatus = false.
                        val idx = item.currentIdx ?: 0
                        if (idx > 0) {
                            list.apply {
                                hasStatus = true
                                // isPodStatus is only ever set to true here, when any status code
                                // equals POD, and is never reset to false.
                                data.shipmentStatus?.find { s -> s.sCode == "POD" }?.let {
                                    isPodStatus = true
                                }
                            }
                            getView()?.updateItem(list, position)

                            list.consignmentNo?.let { markInactive(it) }
                        } else {
                            list.hasStatus = false
                            getView()?.updateItem(list, position)
                        }
                    } else {
                        list.hasStatus = false
                        getView()?.updateItem(list, position)
                    }
                }, { _ ->
                    list.isLoad = true
                    list.hasStatus = false
                    getView()?.updateItem(list, position)
                }, {

                })
    }

    override fun markInactive(consignmentNo: String) {
        CrmServiceFactory.getService().setBookingInactive(InactiveRequest(consignmentNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rs ->
                    rs.code()
                }, { er ->
                }, {

                })
    }

    override fun loadShipments() {
        CrmServiceFactory.getService().getShipmentsReadyToShip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rs ->
                    if (rs.code() == 200) {
                        // Only HTTP 200 counts as success. Any other code sends the response
                        // message to the view, and a thrown error sends an empty message.
                        getView()?.showShipments(rs.body()!!.toMutableList())
                    } else {
                        getView()?.showError(rs.message())
                    }
                }, { _ ->
                    getView()?.showError("")
                }, {

                })
    }
}
