/*
 * Fetches a dashboard report for a start and end date and shows it in the attached view. The
 * request runs on the IO scheduler and the result arrives on the main thread. Any failure shows
 * its message, or an empty string.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard

import app.mvp.BasePresenter
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.ApiModuleKerryDashboard
import app.dashboard.DashboardReportRequest
import app.report.range.DateRangeContract
import app.report.range.ReportView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class KerryDashBoardPresenter : BasePresenter<ReportView>(), DateRangeContract {
    override fun fetchByDateRange(startDate: String, endDate: String) = onGetDashboardReport(startDate, endDate)

    fun onGetDashboardReport(startDate: String, endDate: String) {
        // The constructor takes endDate before startDate, so swapping these arguments would swap
        // the range.
        val requestBody = DashboardReportRequest(endDate, startDate)
        ApiModuleKerryDashboard.create().getDashboardReport(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> view?.showReport(response) },
                        { error -> view?.showError(error.message ?: "") }
                )
    }
}
