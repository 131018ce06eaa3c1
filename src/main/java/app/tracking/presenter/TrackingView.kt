/*
 * Callbacks a tracking screen implements to receive each dashboard report, error messages and
 * loading-indicator toggles from TrackingPresenter.
 */
package app.tracking.presenter

import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardBenefitResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardTotalCustomerResponse
import app.dashboard.DashBoardTrendMonthlyResponse
import app.mvp.MvpView

interface TrackingView : MvpView {

    /**
     * errorMessage may be null, because TrackingPresenter forwards Throwable.message unchanged.
     */
    fun showError(errorMessage: String?)
    fun showBenefit(benefitResponse: DashBoardBenefitResponse)
    fun showTotalCustomer(totalCustomerResponse: DashBoardTotalCustomerResponse)
    fun showTopProvince(provinceResponse: DashBoardDemographicTopProvinceResponse)
    fun showDemographicRegion(regionResponse: DashBoardDemographicRegionResponse)
    fun showTrendMonthly(trendMonthlyResponse: DashBoardTrendMonthlyResponse)
    /**
     * selectedRegion arrives alongside the response so the screen knows which region the detail
     * belongs to.
     */
    fun showRegionDetail(byRegionDetailResponse: DashBoardByRegionDetailResponse, selectedRegion: DashBoardDemographicRegionResponse.Result)

    /**
     * TrackingPresenter calls showLoading3 and hideLoading3 only around the region-detail load.
     */
    fun showLoading3()
    fun hideLoading3()

}
