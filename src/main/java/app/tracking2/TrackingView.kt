package app.tracking2

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse

/**
 * A track-history list as TrackingPresenter2 reports to it: rows by position, the history list,
 * the SCL pincode, the mobile-number change, a removed consignment and a share link.
 */
interface TrackingView : MvpView {
    fun showTracking(res: NewTrackingResponse, position: Int)

    fun updateItem(res: NewTrackingResponse, position: Int)

    fun showList(list: List<TrackHistoryResponse>)

    fun showError(error: String)

    fun showFile(pincode: String, mobileNo: String)

    fun showEditError(error: String)

    fun onChangeInfoSuccess()

    fun onChangeInfoError(msg: String)

    fun showConsignment(consignment: String)

    fun showConsignmentError()

    fun showShareResult(encryptShareConsignment: String)
}
