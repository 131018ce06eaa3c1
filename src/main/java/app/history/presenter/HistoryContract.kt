/*
 * Lists the history screen's report loads, each taking a start and end date string, plus
 * clearRequests to cancel outstanding ones. loadRegionHistory also takes the region its result
 * belongs to.
 */
package app.history.presenter

import app.dashboard.DashBoardDemographicRegionResponse
import app.mvp.Presenter

interface HistoryContract: Presenter<HistoryView> {
    fun loadRegionHistory(startDate : String, endDate : String, selectedRegion: DashBoardDemographicRegionResponse.Result)
    fun loadDeliveredHistory(startDate: String, endDate: String)
    fun loadPendingHistory(startDate: String, endDate: String)
    fun loadReturnHistory(startDate: String, endDate: String)
    fun loadCancelledHistory(startDate: String, endDate: String)
    fun loadShipmentSummary(startDate: String, endDate: String)
    fun clearRequests()

}
