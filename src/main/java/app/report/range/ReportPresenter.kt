/*
 * Builds a dashboard report request from two date strings and fetches it through the history API
 * on an IO thread. The response or an error text then goes to the view on the main thread. The
 * dates are passed as given, with no parsing or order check here, and if the view is null when the
 * result arrives, nothing is shown.
 */
package app.report.range

import app.dashboard.DashboardReportRequest
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse
import app.mvp.BasePresenter
import app.network.dashboard.HistoryApiProvider
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ReportPresenter : BasePresenter<ReportView>(), DateRangeContract {

    override fun fetchByDateRange(startDate: String, endDate: String) {
        // Named arguments keep start and end from being swapped, whatever the constructor's
        // parameter order.
        val request = DashboardReportRequest(
            endDate = endDate,
            startDate = startDate
        )

        HistoryApiProvider.api().getReport(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onReportFetched,
                ::onFetchError
            )
    }

    private fun onReportFetched(dashboardReportResponse: DashboardReportResponse) {
        view?.showReport(dashboardReportResponse)
    }

    /**
     * Shows the throwable's own message text to the user, or its description when it has none.
     */
    private fun onFetchError(t: Throwable) {
        view?.showError(t.message ?: t.toString())
    }
}
