/*
 * Declares the dashboard's Retrofit endpoints, each a POST under v5.5/Dashboard that returns an
 * RxJava Observable of a typed response. Most take the same DashboardReportRequest body. The three
 * demographic calls also put a language into the URL path, and the two export calls take a
 * DashBoardExportRequest instead. An implementation is built by ApiModuleKerryDashboard.create.
 * Each Observable is cold, so no request is sent until it is subscribed.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api

import io.reactivex.Observable

import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardBenefitResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import app.dashboard.DashBoardExportRequest
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardExportResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardGetOnGoingResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardTotalCustomerResponse
import app.dashboard.DashBoardTrendMonthlyResponse
import app.dashboard.DashBoardTrendWeeklyResponse
import app.dashboard.DashboardReportRequest
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface APIServiceKerryDashboard {

    /**
     * These paths are relative, so Retrofit appends them to the base URL set in
     * ApiModuleKerryDashboard. A leading slash would replace the base URL's path instead.
     */
    @POST("v5.5/Dashboard/Report")
    fun getDashboardReport(@Body dashboardReportRequest: DashboardReportRequest): Observable<DashboardReportResponse>

    @POST("v5.5/Dashboard/shipment/CODDaily")
    fun getDashboardReportShipmentCodDaily(@Body dashboardReportRequest: DashboardReportRequest): Observable<DashBoardShipmentCodDailyResponse>

    @POST("v5.5/Dashboard/trend/monthly")
    fun getDashboardTrendMonthly(@Body dashboardReportRequest: DashboardReportRequest): Observable<DashBoardTrendMonthlyResponse>

    @POST("v5.5/Dashboard/trend/weekly")
    fun getDashboardTrendWeekly(@Body dashboardReportRequest: DashboardReportRequest): Observable<DashBoardTrendWeeklyResponse>

    @POST("v5.5/Dashboard/topcust")
    fun getTotalCustomer(@Body dashboardReportRequest: DashboardReportRequest): Observable<DashBoardTotalCustomerResponse>

    @POST("v5.5/Dashboard/benefit")
    fun getLorvaLinBenefit(@Body dashboardReportRequest: DashboardReportRequest): Observable<DashBoardBenefitResponse>

    /**
     * getShipmentOnGoing and getShipmentReturn both parse into DashBoardGetOnGoingResponse, so
     * changing that type affects both calls.
     */
    @POST("v5.5/Dashboard/ongoing")
    fun getShipmentOnGoing(@Body dashboardReportRequest: DashboardReportRequest): Observable<DashBoardGetOnGoingResponse>

    @POST("v5.5/Dashboard/shipment/unsuccess")
    fun getShipmentReturn(@Body dashboardReportRequest: DashboardReportRequest): Observable<DashBoardGetOnGoingResponse>

    @POST("v5.5/Dashboard/demographic/region/{language}")
    fun getCustomerByRegion(@Body dashboardReportRequest: DashboardReportRequest,
                            @Path("language") language: String?): Observable<DashBoardDemographicRegionResponse>

    @POST("v5.5/Dashboard/demographic/tp/{language}")
    fun getCustomerTopProvince(@Body dashboardReportRequest: DashboardReportRequest,
                               @Path("language") language: String?): Observable<DashBoardDemographicTopProvinceResponse>

    @POST("v5.5/Dashboard/demographic/rd/{language}")
    fun getCustomerByRegionDetail(@Body dashboardReportRequest: DashboardReportRequest,
                                  @Path("language") language: String?): Observable<DashBoardByRegionDetailResponse>

    /**
     * The export calls send a DashBoardExportRequest instead of the report body and get back a
     * DashBoardExportResponse rather than report data.
     */
    @POST("v5.5/Dashboard/export/ongoing/report")
    fun sentExportShipmentOnGoingToEmail(@Body exportRequest: DashBoardExportRequest) : Observable<DashBoardExportResponse>

    @POST("v5.5/Dashboard/export/unsuccess/report")
    fun sentExportShipmentUnSuccessToEmail(@Body exportRequest: DashBoardExportRequest) : Observable<DashBoardExportResponse>
}
