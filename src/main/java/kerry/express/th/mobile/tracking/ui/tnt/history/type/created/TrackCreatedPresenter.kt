package kerry.express.th.mobile.tracking.ui.tnt.history.type.created

import kerry.express.th.mobile.tracking.api.ApiModule as ApiClient2
import co.th.common.utils.language.LanguageUtils as SessionHolder
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.GetShipmentReadyToShipResponse
import kerry.express.th.mobile.tracking.api.pojo.easymde.readytoship.InactiveRequest
import app.mvp.BasePresenter
import contract.TrackCreatedContract
import contract.TrackCreatedView

class TrackCreatedPresenter : BasePresenter<TrackCreatedView>(), TrackCreatedContract {

    private val model: ur.a_2 = ur.a_2()

    /**
     * Marks the row as loaded on every outcome, so the view can stop showing progress for that
     * position.
     */
    override fun getCallStatusTrackingNumber(list: GetShipmentReadyToShipResponse, position: Int) {
        ApiClient2.getApiService().getNewTracking(list.consignmentNo ?: "", SessionHolder.getAccessToken()!!)
                .subscribeOn(hs.a_2.a())
                .observeOn(tr.a_2.a())
                .subscribe({ data ->
                    list.load = true

                    val item = data.icon
                    if (item != null) {
                        val idx = item.currentIdx ?: 0
                        // A current index of 0, or a missing one, counts as no status yet; only a
                        // positive index sets hasStatus.
                        if (idx > 0) {
                            list.apply {
                                hasStatus = true
                                // A POD code anywhere in the status list sets podStatus; it is
                                // never cleared here if already true.
                                data.shipmentStatus?.find { s -> s.sCode == "POD" }?.let {
                                    podStatus = true
                                }
                            }
                            getView()?.showCallStatus(list, position)

                            // Once a shipment has real tracking status, it is removed from the
                            // ready-to-ship list on the server.
                            list.consignmentNo?.let { onDeleteConsignment(it) }
                        } else {
                            list.hasStatus = false
                            getView()?.showCallStatus(list, position)
                        }
                    } else {
                        list.hasStatus = false
                        getView()?.showCallStatus(list, position)
                    }
                }, { _ ->
                    list.load = true
                    // A failed lookup is shown the same way as a shipment with no status.
                    list.hasStatus = false
                    getView()?.showCallStatus(list, position)
                }, {

                })
    }

    /**
     * The result is ignored, so a failed delete leaves the item on the server without telling the
     * view.
     */
    override fun onDeleteConsignment(consignmentNo: String) {
        ApiClient2.getApiService().deleteShipment(InactiveRequest(consignmentNo))
                .subscribeOn(hs.a_2.a())
                .observeOn(tr.a_2.a())
                .subscribe({ rs ->
                    rs.code()
                }, { er ->
                }, {

                })
    }

    override fun getCreatedList() {
        ApiClient2.getApiService().readyToShipList
                .subscribeOn(hs.a_2.a())
                .observeOn(tr.a_2.a())
                .subscribe({ rs ->
                    if (rs.code() == 200) {
                        // Only HTTP 200 is treated as success; other codes pass the response
                        // message to the view.
                        getView()?.showCreatedList(rs.body()!!.toMutableList())
                    } else {
                        getView()?.onError(rs.message())
                    }
                }, { _ ->
                    getView()?.onError("")
                }, {

                })
    }
}
