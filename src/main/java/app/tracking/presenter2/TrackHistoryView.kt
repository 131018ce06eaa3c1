/*
 * Callbacks a track-history screen implements to show history lists, an empty state, messages,
 * consignment details, signatures, photos and a title, and to hide its loader.
 */
package app.tracking.presenter2

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse

interface TrackHistoryView : MvpView {
    fun showTrackHistory(arrayList: List<TrackHistoryResponse>)
    fun showEmpty()
    fun showMessage(errorMessage: String?)
    fun showPhone(consigneePhone: String)
    fun showTracking(resp: NewTrackingResponse, n: Int)
    /**
     * selfieImagePath may be null, while signatureImagePath is always required.
     */
    fun showSignature(signatureImagePath: String, selfieImagePath: String?)
    fun showTrackingDetail(resp: NewTrackingResponse, n: Int)
    fun showPhoto(urlPopup: String)
    fun showTitle(consignmentNo: String)
    fun showNote(deliverNote: String)
    fun hideLoading4()
}
