package app.tracking.presenter

import app.dashboard.DashBoardDemographicTopProvinceResponse
import app.dashboard.DashBoardBenefitResponse as DashboardBenefitResponse
import app.dashboard.DashBoardByRegionDetailResponse as DashboardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse as DashboardDemographicRegionResponse
import app.dashboard.DashBoardTotalCustomerResponse as TotalCustomerResponse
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
    fun showRegionDetail(byRegionDetailResponse: DashboardByRegionDetailResponse, selectedRegion: DashboardDemographicRegionResponse.DemographicRegionResult)

    /**
     * Called only around the region-detail request.
     */
    fun showLoading3()
    fun hideLoading3()

}
