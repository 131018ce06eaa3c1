/*
 * Fetches ready-to-ship shipments and per-item status through CrmServiceFactory, running each
 * request on the io scheduler and handing results to the view on the main thread. checkStatus
 * takes one item with its list position, sets that item's flags, and pushes it back through
 * updateItem. For an item that shows progress, it then calls markInactive. The view is reached by
 * safe call, so results are dropped while it is null.
 */
package app.shipment.ready

import app.api.CrmServiceFactory
import app.mvp.BasePresenter
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.InactiveRequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReadyToShipPresenterImpl : BasePresenter<ReadyToShipView>(), ReadyToShipPresenter {

    private var disposables = CompositeDisposable()

    override fun loadShipments() {
        CrmServiceFactory.getService().getShipmentsReadyToShip()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code() == 200) {
                    view?.showShipments(response.body()!!.toMutableList())
                } else {
                    view?.showError(response.message())
                }
            }, {
                // Any thrown error, such as a network failure, goes to showError instead of
                // showing a list.
                view?.showError("")
            },{

            })
    }

    override fun markInactive(consignmentNo: String) {
        CrmServiceFactory.getService().setBookingInactive(
                InactiveRequest(consignmentNo)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.code()
            }, {

            },{

            })
    }

    override fun checkStatus(item: GetShipmentReadyToShipResponse, currentPos: Int) {
        CrmServiceFactory.getService().getShipmentStatus(
            item.consignmentNo?:"",
            LocaleHelper.getLanguage()!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                item.isLoad = true

                 // An item has status only when currentIdx is above zero; for example, 0 or a
                 // missing icon takes the else branch and skips markInactive.
                 if(response.icon!=null &&
                     response.icon?.currentIdx !=null &&
                     response.icon!!.currentIdx!!>0){
                     item.hasStatus = true
                     // isPodStatus is only ever set true here, when any status entry has code POD,
                     // and is never cleared.
                     val podItem = response.shipmentStatus?.find { it.sCode == "POD" }
                     if(podItem!=null) {
                         item.isPodStatus = true
                     }
                     view?.updateItem(item,currentPos)
                     // The inactive request's result is not passed back to the view.
                     item.consignmentNo?.let { markInactive(it) }
                 }else{
                     item.hasStatus = false
                     view?.updateItem(item,currentPos)
                 }

            }, { res ->
                item.isLoad = true
                // A failed status call still sets isLoad, so the item is redrawn with hasStatus
                // false.
                item.hasStatus = false
                view?.updateItem(item,currentPos)
            },{

            })
    }

}
