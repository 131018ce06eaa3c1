/*
 * Declares one tracking-history lookup that, unlike the other repositories here, is not suspend:
 * any code may call it and then collect the list of entries.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.domain.entities.track_and_trace.track_history.TrackHistoryRequestModel
import co.th.domain.entities.track_and_trace.track_history.TrackHistoryResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Consignment tracking history; implemented by TrackAndTraceRepositoryImpl.
 */
interface TrackHistoryRepository {
    fun trackHistory(request: TrackHistoryRequestModel): Flow<ApiResult<List<TrackHistoryResponseModel>>>
}
