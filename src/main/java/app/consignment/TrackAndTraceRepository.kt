/*
 * Declares the tracking data operations: shipment lookup, single-shipment detail, and stored
 * recent searches that can be listed, added, cleared or deleted one by one. Each call is suspend
 * and returns a Flow of ApiResult, so callers collect it to get success or failure.
 */
package app.consignment

import app.result.ApiResult
import co.th.domain.entities.track_and_trace.TrackAndTraceRequestModel
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchCreateModel
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchDeleteModel
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchQueryModel
import kotlinx.coroutines.flow.Flow

interface TrackAndTraceRepository {
    suspend fun trackShipments(model: TrackAndTraceRequestModel): Flow<ApiResult<List<TrackAndTraceResponseModel>>>

    suspend fun trackShipmentDetail(model: TrackAndTraceRequestModel): Flow<ApiResult<TrackAndTraceResponseModel>>

    suspend fun getRecentSearches(): Flow<ApiResult<List<TrackingRecentSearchQueryModel>>>

    /**
     * The Long and Int payloads come straight from the implementation; their meaning is not fixed
     * here.
     */
    suspend fun insertRecentSearch(model: TrackingRecentSearchCreateModel): Flow<ApiResult<Long>>

    suspend fun clearRecentSearches(): Flow<ApiResult<Int>>

    suspend fun deleteRecentSearch(model: TrackingRecentSearchDeleteModel): Flow<ApiResult<Int>>
}
