/*
 * MVP contract for exporting shipment data. The presenter takes a date range to load ongoing or
 * returned shipments, requests an export by email with a type, tracks a list of numbers and clears
 * requests. The view receives each result or an error text.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardGetOnGoingResponse

interface ExportExcelShipmentContact {
    interface View: BaseMvpView {
        fun onGetOnGoingShipmentSuccess(response: DashBoardGetOnGoingResponse)
        fun onError(error : String)
        fun onSentEmailSuccess()
        fun onTrackingSuccess(res: NewTrackingResponse)
    }
    interface Presenter: BaseMvpPresenter<View> {
        fun onGetOnGoingShipment (startDate: String, endDate: String)
        fun onClearRequest()
        fun onGetReturnShipment(startDate: String, endDate: String)
        fun onSentEmailRequestExport(startDate: String, endDate: String, emailRequest: String, typeExport: String)
        fun trackingList(listTrackingRequest: List<String>)
    }
}
