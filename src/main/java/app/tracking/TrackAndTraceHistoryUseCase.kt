package app.tracking

import app.consignment.TrackAndTraceRepository

/**
 * Track-and-trace history through the tracking repository; the component builds it, no screen calls it yet.
 */
class TrackAndTraceHistoryUseCase(
    private val repository: TrackAndTraceRepository
)
