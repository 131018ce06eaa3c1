/*
 * Screen callbacks for history reports: a loading pair, an error sink that takes a possibly null
 * message, and one display method for each report type. HistoryPresenter calls each of them on the
 * main thread.
 */
package app.history.presenter

import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardBenefitResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardTotalCustomerResponse
import app.dashboard.DashBoardTrendWeeklyResponse
import app.mvp.MvpView

interface HistoryView: MvpView {
    fun showLoading4()
    fun hideLoading5()
    fun showError(message:String?)
    fun showRegions(response: DashBoardDemographicRegionResponse)
    /**
     * selectedRegion arrives unchanged from loadRegionHistory, so the screen can label the detail
     * with the region it asked for.
     */
    fun showRegionHistory(response: DashBoardByRegionDetailResponse,selectedRegion: DashBoardDemographicRegionResponse.Result)
    fun showPendingHistory(response: DashBoardBenefitResponse)
    fun showCancelledHistory(response: DashBoardTrendWeeklyResponse)
    fun showReturnHistory(response: DashBoardTotalCustomerResponse)
    fun showDeliveredHistory(response: DashBoardDemographicTopProvinceResponse)
}
