package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import at.ApiService
import io.reactivex.schedulers.Schedulers as IoScheduler
import co.th.common.utils.language.LanguageUtils as SessionHolder
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.InactiveRequest
import lw.ReadyToShipPresenterContract
import lw.ReadyToShipView
import app.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler

class ReadyToShipPresenter : BasePresenter<ReadyToShipView>(), ReadyToShipPresenterContract {
    private val apiManager: ApiService by lazy {
        ApiClient2.apiService()
    }


    /**
     * Fire-and-forget: the response body and any error are ignored.
     */
    private fun inactiveShipment(consignment_no: String) {
        apiManager.inactiveShipment(InactiveRequest(consignment_no))
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe({ it.body() }, { }, { })
    }

    override fun getCallStatusTrackingNumber(list: GetShipmentReadyToShipResponse, position: Int) {
        // isLoad is set on success and on failure alike, so each item is queried at most once and
        // failed lookups are not retried.
        if (!list.isLoad) {
            // A null consignment number is sent as an empty string, and a missing session token
            // throws before any request is made.
            ApiClient2.apiService()
                .getCallStatusTrackingNumber(list.consignmentNo ?: "", SessionHolder.getToken()!!)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe({ t ->
                    list.isLoad = true
                    // A missing icon or index counts as 0, meaning no status.
                    val checkStatus = t.icon?.currentIdx ?: 0
                    if (checkStatus > 0) {
                        list.hasStatus = true
                        getView()?.showStatus(list, position)
                        // Inactivation runs only for items whose status index is above 0, after
                        // the view has been updated.
                        list.consignmentNo?.let { inactiveShipment(it) }
                    } else {
                        list.hasStatus = false
                        getView()?.showStatus(list, position)
                    }
                }, { t ->
                    list.isLoad = true
                    list.hasStatus = false
                    getView()?.showStatus(list, position)

                }, {
                })
        }
    }
}
