package app.history.presenter

import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardBenefitResponse as DashboardBenefitResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse as DashboardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse as DashboardDemographicRegionResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardTotalCustomerResponse as TotalCustomerResponse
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
    fun showRegionHistory(response: DashboardByRegionDetailResponse,selectedRegion: DashboardDemographicRegionResponse.Result)
    fun showPendingHistory(response: DashboardBenefitResponse)
    fun showCancelledHistory(response: TrendWeeklyResponse)
    fun showReturnHistory(response: TotalCustomerResponse)
    fun showDeliveredHistory(response: DashBoardDemographicTopProvinceResponse)
}
