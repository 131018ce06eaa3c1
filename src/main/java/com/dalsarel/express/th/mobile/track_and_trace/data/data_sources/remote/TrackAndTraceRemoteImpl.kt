/*
 * Fetches either one consignment or a list of consignments from TrackAndTraceApiService and maps
 * the HTTP response onto ApiResult for the HandshakeRepository contract. Both methods pass account
 * and consignment numbers through, substituting empty strings for nulls. They return Success only
 * when the response is successful and carries a body. Otherwise they return Error with the HTTP
 * message, code and error body text, and a thrown exception becomes Error with just its message.
 */
package com.dalsarel.express.th.mobile.track_and_trace.data.data_sources.remote

import api.TrackAndTraceApiService
import base.BaseDataSource
import app.tracking4.ConsignmentRequest
import app.tracking4.TrackAndTraceResponse
import app.result.ApiResult
import app.handshake.HandshakeRepository

/**
 * Remote data source for track and trace consignments.
 *
 * @property apiService - Defines the API service endpoint for fetching track and trace data.
 * @constructor Creates a new instance.
 */
class TrackAndTraceRemoteImpl(
    private val apiService: TrackAndTraceApiService
) : BaseDataSource(), HandshakeRepository {

    override suspend fun fetchShipment(request: ConsignmentRequest): ApiResult<TrackAndTraceResponse> {
        return try {
            // Null numbers are sent as empty strings, so the call is still made rather than
            // skipped.
            val response = apiService.getConsignmentDetail(
                accountNo = request.accountNo ?: "",
                consignmentNo = request.consignmentNo ?: ""
            )
            val data = response.body()
            // A successful status with a null body, such as an empty 204 reply, still goes to the
            // Error branch.
            if (response.isSuccessful && data != null) ApiResult.Success(data)
            else ApiResult.Error(response.message(), response.code(), response.errorBody()?.string())
        } catch (e: Exception) {
            // A null code here separates a call that never produced a response from an HTTP
            // failure.
            ApiResult.Error(e.message, null, null)
        }
    }

    override suspend fun fetchShipments(request: ConsignmentRequest): ApiResult<List<TrackAndTraceResponse>> {
        return try {
            val response = apiService.getConsignmentList(
                accountNo = request.accountNo ?: "",
                consignmentNo = request.consignmentNo ?: ""
            )
            // An empty list body is non-null, so it counts as Success.
            val data = response.body()
            if (response.isSuccessful && data != null) ApiResult.Success(data)
            else ApiResult.Error(response.message(), response.code(), response.errorBody()?.string())
        } catch (e: Exception) {
            ApiResult.Error(e.message, null, null)
        }
    }
}
