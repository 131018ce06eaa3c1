package trace

import co.th.domain.repository.TrackHistoryRepository

/**
 * Shipment trace through the track-history repository; the component builds it, no screen calls it yet.
 */
class TraceShipmentUseCase(
    private val trackHistoryRepository: TrackHistoryRepository
)
