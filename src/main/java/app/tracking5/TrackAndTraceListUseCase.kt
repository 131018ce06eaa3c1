/*
 * Unwraps the request model from Params and hands it to the repository's shipment-list call,
 * returning the repository's result.
 */
package app.tracking5

import app.consignment.TrackAndTraceRepository
import app.presentation.Params
import co.th.domain.entities.track_and_trace.TrackAndTraceRequestModel

class TrackAndTraceListUseCase(
    private val consignmentRepository: TrackAndTraceRepository
) {
    suspend fun trackList(
        params: Params<TrackAndTraceRequestModel>
    ) = consignmentRepository.trackShipments(params.model)
}
