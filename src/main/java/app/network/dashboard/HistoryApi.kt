package app.network.dashboard

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import app.dashboard.DashBoardExportRequest
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardExportResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardGetOnGoingResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardBenefitResponse as DashboardBenefitResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse as DashboardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse as DashboardDemographicRegionResponse
import app.dashboard.DashboardReportRequest
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardTotalCustomerResponse as TotalCustomerResponse
import app.dashboard.DashBoardTrendMonthlyResponse as TrendMonthlyResponse
import app.dashboard.DashBoardTrendWeeklyResponse as TrendWeeklyResponse
import io.reactivex.Observable as f_2

/**
 * Paths are relative to the base URL set in HistoryApiProvider, and all sit under the v5.5 prefix.
 * Changing that prefix means editing every entry here. The three demographic calls also fill the
 * {language} path segment.
 */
interface HistoryApi {

    // Dashboard Demo Graphic Top Province
    @o_2("v5.5/Dashboard/demographic/tp/{language}")
    fun getDemographicTp(
        @a_2 request: DashboardReportRequest?,
        @s_2("language") language: String?
    ): f_2<DashBoardDemographicTopProvinceResponse>

    // Dashboard Benefit
    @o_2("v5.5/Dashboard/benefit")
    fun getBenefit(@a_2 request: DashboardReportRequest?): f_2<DashboardBenefitResponse>

    // Dashboard Monthly
    @o_2("v5.5/Dashboard/trend/monthly")
    fun getMonthlyTrend(@a_2 request: DashboardReportRequest?): f_2<TrendMonthlyResponse>

    // Dashboard Demo Graphic Region
    @o_2("v5.5/Dashboard/demographic/region/{language}")
    fun getDemographicRegion(
        @a_2 request: DashboardReportRequest?,
        @s_2("language") language: String?
    ): f_2<DashboardDemographicRegionResponse>

    // Dashboard Export UnSuccess
    @o_2("v5.5/Dashboard/export/unsuccess/report")
    fun exportUnsuccessReport(@a_2 request: DashBoardExportRequest?): f_2<DashBoardExportResponse>

    // Dashboard Get On Going
    @o_2("v5.5/Dashboard/ongoing")
    fun getOngoing(@a_2 request: DashboardReportRequest?): f_2<DashBoardGetOnGoingResponse>

    // Dashboard Demo Graphic RD
    @o_2("v5.5/Dashboard/demographic/rd/{language}")
    fun getDemographicRd(
        @a_2 request: DashboardReportRequest?,
        @s_2("language") language: String?
    ): f_2<DashboardByRegionDetailResponse>

    // Dashboard Top Customers
    @o_2("v5.5/Dashboard/topcust")
    fun getTopCustomers(@a_2 request: DashboardReportRequest?): f_2<TotalCustomerResponse>

    // Dashboard Export Ongoing Report
    @o_2("v5.5/Dashboard/export/ongoing/report")
    fun exportOngoingReport(@a_2 request: DashBoardExportRequest?): f_2<DashBoardExportResponse>

    // Dashboard List Unsuccess
    @o_2("v5.5/Dashboard/shipment/unsuccess")
    fun getUnsuccessShipments(@a_2 request: DashboardReportRequest?): f_2<DashBoardGetOnGoingResponse>

    // Dashboard Get Daily
    @o_2("v5.5/Dashboard/shipment/CODDaily")
    fun getCodDailyShipments(@a_2 request: DashboardReportRequest?): f_2<DashBoardShipmentCodDailyResponse>

    // Dashboard Get Report
    @o_2("v5.5/Dashboard/Report")
    fun getReport(@a_2 request: DashboardReportRequest?): f_2<DashboardReportResponse>

    // Dashboard Weekly
    @o_2("v5.5/Dashboard/trend/weekly")
    fun getWeeklyTrend(@a_2 request: DashboardReportRequest?): f_2<TrendWeeklyResponse>

}
