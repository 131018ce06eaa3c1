/*
 * Declares the contract between a monthly dashboard screen and its presenter. Each presenter
 * request takes a start date and an end date as strings. Each result comes back to the view
 * through its own setter, one per dashboard section, with showLoading, hideLoading and onError
 * around the requests. The region detail request is the only one that also carries a selected
 * region, and the view receives that region again together with the detail response.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardBenefitResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardTotalCustomerResponse
import app.dashboard.DashBoardTrendMonthlyResponse

interface NewDashBoardMonthContact {

    interface View: BaseMvpView {

        fun onError(message: String)
        fun hideLoading()
        fun showLoading()
        fun setViewDemographicByRegion(dashBoardDemographicRegionResponse: DashBoardDemographicRegionResponse)
        fun setViewDemographicTopProvince(dashBoardDemographicTopProvinceResponse: DashBoardDemographicTopProvinceResponse)
        /**
         * Receives the same region object that was passed to onGetDemographicByRegionDetail, so
         * the detail can be shown against the region it was requested for.
         */
        fun setBottomViewRegionDetail(customerDemographicRegionDetailResponse: DashBoardByRegionDetailResponse, selectedRegion: DashBoardDemographicRegionResponse.Result)
        fun setViewLorvaLinBenefit(lorvaLinBenefitResponse: DashBoardBenefitResponse)
        fun setViewTrendMonthly(trendMonthlyResponse: DashBoardTrendMonthlyResponse)
        fun setViewTotalCustomer(responseTotalCustomer: DashBoardTotalCustomerResponse)

    }

    interface Presenter: BaseMvpPresenter<NewDashBoardMonthContact.View> {
        fun onGetDemographicByRegion(startDate: String, endDate: String)
        fun onGetDemographicTopProvince(startDate: String, endDate: String)
        fun onGetTrendMonthly(startDate: String, endDate: String)
        fun onGetLorvaLinBenefit(startDate: String, endDate: String)
        fun onGetDemographicByRegionDetail(startDate: String, endDate: String, selectedRegion: DashBoardDemographicRegionResponse.Result)
        fun onGetTotalCustomer(startDate: String, endDate: String)
        fun onClearRequest()
    }

}
