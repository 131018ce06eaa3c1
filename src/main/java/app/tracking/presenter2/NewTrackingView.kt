/*
 * Declares a presenter contract bound to TrackHistoryView. It lists result, error, warning,
 * date-range, progress, per-item, change-info and delivery-note operations.
 */
package app.tracking.presenter2

import app.mvp.Presenter
import java.util.ArrayList
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

interface NewTrackingView : Presenter<TrackHistoryView> {
    fun showTrackingResult(resp: NewTrackingResponse, n: Int, followWeight: ArrayList<String>)
    fun showTrackingError(errorMessage: String)
    fun showWarning(errorMessage: String)
    fun showDateRange(title: String, date: String?)
    fun hideProgress()
    /**
     * position identifies the list item that the response applies to.
     */
    fun showTrackingItem(resp: NewTrackingResponse, position: Int)
    /**
     * position identifies the list item that the message applies to.
     */
    fun showItemMessage(errorMessage: String, position: Int)
    fun showChangeInfo(changeInfo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>)
    fun showDeliveryNote(deliveryNote: String)
}
