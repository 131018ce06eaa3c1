package app.tracking.presenter

import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardBenefitResponse as DashboardBenefitResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse as DashboardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse as DashboardDemographicRegionResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardTotalCustomerResponse as TotalCustomerResponse
import app.dashboard.DashBoardTrendMonthlyResponse as TrendMonthlyResponse
import app.mvp.MvpView

/**
 * Callbacks arrive on the main thread; each loader reports through one show method or showError.
 */
interface TrackingView : MvpView {

    /**
     * The message may be null when the failure carries none.
     */
    fun showError(errorMessage: String?)
    fun showBenefit(benefitResponse: DashboardBenefitResponse)
    fun showTotalCustomer(totalCustomerResponse: TotalCustomerResponse)
    fun showTopProvince(provinceResponse: DashBoardDemographicTopProvinceResponse)
    fun showDemographicRegion(regionResponse: DashboardDemographicRegionResponse)
    fun showTrendMonthly(trendMonthlyResponse: TrendMonthlyResponse)
    /**
     * selectedRegion is the same object that was given to loadRegionDetail.
     */
    fun showRegionDetail(byRegionDetailResponse: DashboardByRegionDetailResponse, selectedRegion: DashboardDemographicRegionResponse.Result)

    /**
     * Called only around the region-detail request.
     */
    fun showLoading3()
    fun hideLoading3()

}
