/*
 * Wraps one remote track-history call in a cold Flow, so the call runs again each time the flow is
 * collected. The call's result is relayed as a single emission in the repository's response types.
 */
package co.th.data.repositoriesImp.track_and_trace

import co.th.domain.entities.track_and_trace.track_history.TrackHistoryRequestModel
import co.th.domain.entities.track_and_trace.track_history.TrackHistoryResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.result.ApiResult
import co.th.api.KeAppRemote
import app.tracking.mapper.toTrackHistoryModels
import co.th.domain.repository.TrackHistoryRepository

internal class TrackAndTraceRepositoryImpl(
    private val service: KeAppRemote
) : TrackHistoryRepository {

    override fun trackHistory(request: TrackHistoryRequestModel): Flow<ApiResult<List<TrackHistoryResponseModel>>> = flow<ApiResult<List<TrackHistoryResponseModel>>> {
        // Only request.language is sent. Loading and Failure pass through unchanged, while Success
        // is mapped to models. A result of any other kind emits nothing.
        service.trackHistory(request.language).apply {
            if (this is ApiResult.Loading) emit(ApiResult.Loading)
            if (this is ApiResult.Success) {
                val response = data!!.toTrackHistoryModels()
                emit(ApiResult.Success(response))
            }
            if (this is ApiResult.Failure) emit(this)
        }
    }
}
