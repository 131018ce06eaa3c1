package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard

import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.ApiModuleKerryDashboard as ApiProvider
import app.dashboard.DashboardReportRequest as DateRangeRequest
import app.report.range.DateRangeContract as KerryDashBoardPresenterContract
import app.report.range.ReportView as KerryDashBoardView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class KerryDashBoardPresenter : BasePresenter<KerryDashBoardView>(), KerryDashBoardPresenterContract {
    /**
     * Errors reach the view as their message, or as an empty string when there is none.
     */
    override fun fetchByDateRange(startDate: String, endDate: String) = onGetDashboardReport(startDate, endDate)

    fun onGetDashboardReport(startDate: String, endDate: String) {
        // The end date is passed first and the start date second.
        val requestBody = DateRangeRequest(endDate, startDate)
        ApiProvider.create().getDashboardReport(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> view?.showReport(response) },
                        { error -> view?.showError(error.message ?: "") }
                )
    }
}
