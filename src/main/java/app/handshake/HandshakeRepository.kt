/*
 * Declares suspending lookups that turn one consignment request into a single tracking response or
 * a list, each wrapped in ApiResult.
 */
package app.handshake

import app.result.ApiResult
import app.tracking4.ConsignmentRequest
import app.tracking4.TrackAndTraceResponse

interface HandshakeRepository {
    suspend fun fetchShipment(request: ConsignmentRequest): ApiResult<TrackAndTraceResponse>

    suspend fun fetchShipments(request: ConsignmentRequest): ApiResult<List<TrackAndTraceResponse>>
}
