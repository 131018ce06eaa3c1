/*
 * Presenter contract: fetch a report for a start and an end date string.
 */
package app.report.range

import app.mvp.Presenter

interface DateRangeContract : Presenter<ReportView> {
    fun fetchByDateRange(startDate: String, endDate: String)
}
