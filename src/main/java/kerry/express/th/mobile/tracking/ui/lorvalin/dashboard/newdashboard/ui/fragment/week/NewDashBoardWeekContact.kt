/*
 * Defines the contract between the weekly dashboard screen and its presenter. Each Presenter fetch
 * takes a start and end date as strings, and each View setter receives the response type that
 * matches one fetch. View also carries the loading and error callbacks. Region detail is requested
 * for one region entry, and that same entry is handed back with the detail response.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.week

import kerry.express.th.mobile.tracking.BaseMvpPresenter
import kerry.express.th.mobile.tracking.BaseMvpView
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardBenefitResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardTotalCustomerResponse
import app.dashboard.DashBoardTrendWeeklyResponse

interface NewDashBoardWeekContact {
    interface View : BaseMvpView {
        fun onError(message: String)
        fun showLoading()
        fun hideLoading()
        fun setViewTotalCustomer(responseTotalCustomer: DashBoardTotalCustomerResponse)
        fun setViewLorvaLinBenefit(lorvaLinBenefitResponse: DashBoardBenefitResponse)
        fun setViewDemographicTopProvince(dashBoardDemographicTopProvinceResponse: DashBoardDemographicTopProvinceResponse)
        fun setViewTrendWeekly(trendWeeklyResponse: DashBoardTrendWeeklyResponse)
        fun setViewDemographicByRegion(dashBoardDemographicRegionResponse: DashBoardDemographicRegionResponse)
        /**
         * Receives the detail response together with the region it was requested for, so the view
         * gets both in one call.
         */
        fun setBottomViewRegionDetail(
            customerDemographicRegionDetailResponse: DashBoardByRegionDetailResponse,
            selectedRegion: DashBoardDemographicRegionResponse.Result
        )
    }

    interface Presenter : BaseMvpPresenter<View> {
        /**
         * The date range is passed as plain strings, and this contract puts no format on them.
         */
        fun onGetTotalCustomer(startDate: String, endDate: String)
        fun onGetLorvaLinBenefit(startDate: String, endDate: String)
        fun onGetDemographicTopProvince(startDate: String, endDate: String)
        fun onGetTrendWeekly(startDate: String, endDate: String)
        fun onGetDemographicByRegion(startDate: String, endDate: String)
        /**
         * selectedRegion has the same type as the entries in the response passed to
         * setViewDemographicByRegion.
         */
        fun onGetDemographicByRegionDetail(
            startDate: String,
            endDate: String,
            selectedRegion: DashBoardDemographicRegionResponse.Result
        )

        fun onClearRequest()
    }
}
