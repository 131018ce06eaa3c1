/*
 * Declares the dashboard endpoints as a Retrofit interface, which HistoryApiProvider turns into a
 * live service whose relative paths are joined to its base URL. Every call is a POST with a JSON
 * body. Most calls send a DashboardReportRequest, the two export calls send a
 * DashBoardExportRequest, and the three demographic calls also fill a language segment of the
 * path. Each method returns an RxJava Observable that sends its request only when subscribed, so
 * subscribing twice sends it twice. A non-2xx reply arrives in onError as an HttpException. The
 * ongoing and unsuccess shipment lists share one response type, and both exports share
 * DashBoardExportResponse.
 */
package app.network.dashboard

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import app.dashboard.DashBoardExportRequest
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardExportResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardGetOnGoingResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardBenefitResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse
import app.dashboard.DashboardReportRequest
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardTotalCustomerResponse
import app.dashboard.DashBoardTrendMonthlyResponse
import app.dashboard.DashBoardTrendWeeklyResponse
import io.reactivex.Observable

/**
 * The request and language parameters are nullable in Kotlin, but Retrofit fails with an
 * IllegalArgumentException on a null body or null path value instead of sending the request.
 * Callers must therefore pass non-null values even though the signatures allow null.
 */
interface HistoryApi {

    // Dashboard Demo Graphic Top Province
    @POST("v5.5/Dashboard/demographic/tp/{language}")
    fun getDemographicTp(
        @Body request: DashboardReportRequest?,
        @Path("language") language: String?
    ): Observable<DashBoardDemographicTopProvinceResponse>

    // Dashboard Benefit
    @POST("v5.5/Dashboard/benefit")
    fun getBenefit(@Body request: DashboardReportRequest?): Observable<DashBoardBenefitResponse>

    // Dashboard Monthly
    @POST("v5.5/Dashboard/trend/monthly")
    fun getMonthlyTrend(@Body request: DashboardReportRequest?): Observable<DashBoardTrendMonthlyResponse>

    // Dashboard Demo Graphic Region
    @POST("v5.5/Dashboard/demographic/region/{language}")
    fun getDemographicRegion(
        @Body request: DashboardReportRequest?,
        @Path("language") language: String?
    ): Observable<DashBoardDemographicRegionResponse>

    // Dashboard Export UnSuccess
    @POST("v5.5/Dashboard/export/unsuccess/report")
    fun exportUnsuccessReport(@Body request: DashBoardExportRequest?): Observable<DashBoardExportResponse>

    // Dashboard Get On Going
    @POST("v5.5/Dashboard/ongoing")
    fun getOngoing(@Body request: DashboardReportRequest?): Observable<DashBoardGetOnGoingResponse>

    // Dashboard Demo Graphic RD
    @POST("v5.5/Dashboard/demographic/rd/{language}")
    fun getDemographicRd(
        @Body request: DashboardReportRequest?,
        @Path("language") language: String?
    ): Observable<DashBoardByRegionDetailResponse>

    // Dashboard Top Customers
    @POST("v5.5/Dashboard/topcust")
    fun getTopCustomers(@Body request: DashboardReportRequest?): Observable<DashBoardTotalCustomerResponse>

    // Dashboard Export Ongoing Report
    @POST("v5.5/Dashboard/export/ongoing/report")
    fun exportOngoingReport(@Body request: DashBoardExportRequest?): Observable<DashBoardExportResponse>

    // Dashboard List Unsuccess
    @POST("v5.5/Dashboard/shipment/unsuccess")
    fun getUnsuccessShipments(@Body request: DashboardReportRequest?): Observable<DashBoardGetOnGoingResponse>

    // Dashboard Get Daily
    @POST("v5.5/Dashboard/shipment/CODDaily")
    fun getCodDailyShipments(@Body request: DashboardReportRequest?): Observable<DashBoardShipmentCodDailyResponse>

    // Dashboard Get Report
    @POST("v5.5/Dashboard/Report")
    fun getReport(@Body request: DashboardReportRequest?): Observable<DashboardReportResponse>

    // Dashboard Weekly
    @POST("v5.5/Dashboard/trend/weekly")
    fun getWeeklyTrend(@Body request: DashboardReportRequest?): Observable<DashBoardTrendWeeklyResponse>

}
