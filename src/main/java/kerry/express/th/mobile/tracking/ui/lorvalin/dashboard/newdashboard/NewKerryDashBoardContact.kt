/*
 * MVP contract for the dashboard's daily shipment COD report. The presenter loads the report for a
 * start and end date and can cancel the request. The view receives loading state, an error text,
 * the possibly null response and existActivity.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse

interface NewKerryDashBoardContact {

    interface Presenter: BaseMvpPresenter<View> {
        fun onGetDashboardReportShipmentCodDaily(startDate: String, endDate: String)
        fun onCancelRequest()
    }

    interface View: BaseMvpView {
        fun showLoading()
        fun hideLoading()
        fun onError(error: String)
        fun onGetDashboardReportSuccess(response: DashBoardShipmentCodDailyResponse?)
        fun existActivity()
    }

}
