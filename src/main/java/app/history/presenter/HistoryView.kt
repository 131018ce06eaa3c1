package app.history.presenter

import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardBenefitResponse as DashboardBenefitResponse
import app.dashboard.DashboardByRegionDetailResponse
import app.dashboard.DashboardDemographicRegionResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import app.dashboard.TotalCustomerResponse
import app.dashboard.TrendWeeklyResponse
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
