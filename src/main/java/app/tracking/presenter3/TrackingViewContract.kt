package app.tracking.presenter3

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse

/**
 * The delivered-shipments list as its presenter sees it: the history, each consignment's tracking
 * and rating, the share link, the pincode and the errors.
 */
interface TrackingViewContract : MvpView {
    fun onTrackHistoryLoaded(res: List<TrackHistoryResponse>)
    fun onItemUpdated(trackingObject: NewTrackingResponse, position: Int)
    fun onRatingResult(res: NewTrackingResponse, position: Int)
    fun onConsignmentRemoved(consignment: String)
    fun onRemoveError()
    fun onShareReady(encryptShareConsignment: String)
    fun onPincodeShown(pincode: String, moreData: String?)
    fun onLoadComplete()
    fun onErrorMessage(msg: String)
    fun onLoadError(error: String)
    fun onErrorDialog(error: String)
}
