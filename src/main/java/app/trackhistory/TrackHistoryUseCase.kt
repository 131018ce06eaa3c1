/*
 * Forwards a track-history request to the repository's suspending trackHistory call, so callers
 * must run it from a coroutine.
 */
package app.trackhistory

import co.th.domain.entities.track_and_trace.track_history.TrackHistoryRequestModel
import co.th.domain.repository.TrackHistoryRepository

/**
 *
 * Abstraction for access track history.
 */
class TrackHistoryUseCase(private val repository: TrackHistoryRepository) {

    suspend fun execute(request: TrackHistoryRequestModel) = repository.trackHistory(request)

}
