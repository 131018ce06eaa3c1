package api

import app.tracking4.TrackAndTraceResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The track-and-trace backend (business first-mile API) behind TrackAndTraceRemoteImpl: one
 * consignment's tracking, or every consignment that matches the numbers given.
 */
interface TrackAndTraceApiService {

    @GET("v1/TrackAndTrace/Consignment/Detail")
    suspend fun getConsignmentDetail(
        @Query("accountNo") accountNo: String,
        @Query("consignmentNo") consignmentNo: String,
    ): Response<TrackAndTraceResponse>

    @GET("v1/TrackAndTrace/Consignment/List")
    suspend fun getConsignmentList(
        @Query("accountNo") accountNo: String,
        @Query("consignmentNo") consignmentNo: String,
    ): Response<List<TrackAndTraceResponse>>
}
