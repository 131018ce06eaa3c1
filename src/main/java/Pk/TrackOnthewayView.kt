/*
 * Callbacks a presenter drives on the on-the-way tab: updateTrackingItem and handleDeliveryRating
 * carry the fresh NewTrackingResponse with its list position, so one row is addressed by index,
 * while removeTrackingItem picks its row by consignment number instead.
 */
package Pk

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse

/**
 * View contract of the on-the-way track history tab, as TrackingPresenter calls it.
 */
interface TrackOnthewayView : MvpView {
    fun showTrackingHistory(res: List<TrackHistoryResponse>)
    fun handleDeliveryRating(res: NewTrackingResponse, position: Int)
    fun updateTrackingItem(res: NewTrackingResponse, position: Int)
    fun showPincodeDialog(pincode: String, consignment: String?)
    fun showErrorDialog(error: String)
    fun onShareLinkReady(encryptShareConsignment: String)
    fun removeTrackingItem(consignment: String)
    fun showNoResultDialog()
    fun hideProgress()
    fun showMessageDialog(msg: String)
    fun showError(error: String)
}
