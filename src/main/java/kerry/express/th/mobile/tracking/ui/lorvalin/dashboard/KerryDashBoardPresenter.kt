package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard

import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.ApiModuleKerryDashboard as ApiProvider
import app.dashboard.DashboardReportRequest as DateRangeRequest
import kerrydashboard.KerryDashBoardPresenterContract
import kerrydashboard.KerryDashBoardView

class KerryDashBoardPresenter : BasePresenter<KerryDashBoardView>(), KerryDashBoardPresenterContract {
    /**
     * Errors reach the view as their message, or as an empty string when there is none.
     */
    override fun onGetDashboardReport(startDate: String, endDate: String) {
        // The end date is passed first and the start date second.
        val requestBody = DateRangeRequest(endDate, startDate)
        ApiProvider.dashboardApi().getDashboardReport(requestBody)
                .o(hs.a_2.a())
                .f(tr.a_2.a())
                .k(
                        { response -> viewOf()?.showDashboardReport(response) },
                        { error -> viewOf()?.onError(error.message ?: "") }
                )
    }
}
