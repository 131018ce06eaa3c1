package app.history.presenter

import app.dashboard.DashBoardBenefitResponse as DashboardBenefitResponse
import app.dashboard.DashBoardByRegionDetailResponse as DashboardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse as DashboardDemographicRegionResponse
import app.dashboard.DashBoardDemographicTopProvinceResponse
import app.dashboard.DashBoardTotalCustomerResponse as TotalCustomerResponse
import app.dashboard.DashBoardTrendWeeklyResponse as TrendWeeklyResponse
import app.mvp.MvpView

/**
 * The view is called on the main thread. showLoading4 and hideLoading5 are used in pairs only by
 * the region history load.
 */
interface HistoryView: MvpView {
    fun showLoading4()
    fun hideLoading5()
    fun showError(message:String?)
    fun showRegions(response: DashboardDemographicRegionResponse)
    /**
     * selectedRegion comes back unchanged from loadRegionHistory.
     */
    fun showRegionHistory(response: DashboardByRegionDetailResponse,selectedRegion: DashboardDemographicRegionResponse.DemographicRegionResult)
    fun showPendingHistory(response: DashboardBenefitResponse)
    fun showCancelledHistory(response: TrendWeeklyResponse)
    fun showReturnHistory(response: TotalCustomerResponse)
    fun showDeliveredHistory(response: DashBoardDemographicTopProvinceResponse)
}
