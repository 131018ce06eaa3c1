/*
 * Declares the contract for fetching a dashboard report over a date range. The presenter takes
 * start and end dates as strings, and the view receives either a DashboardReportResponse or an
 * error message.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse

interface KerryDashBoardContact {

        interface View : BaseMvpView {

        fun onGetDashboardReportSuccess(response :DashboardReportResponse)
        fun onError(error: String)
        }

        interface Presenter : BaseMvpPresenter<View> {

        fun onGetDashboardReport(startDate :String ,endDate :String )

        }
    }
