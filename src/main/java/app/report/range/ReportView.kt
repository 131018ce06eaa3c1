/*
 * Callbacks the report presenter uses to show a fetched report or an error message.
 */
package app.report.range

import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse
import app.mvp.MvpView

interface ReportView : MvpView {
    fun showReport(report: DashboardReportResponse)
    fun showError(message: String)
}
