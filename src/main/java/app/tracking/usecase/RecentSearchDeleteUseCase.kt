/*
 * Takes the delete model out of Params and passes it to the repository's deleteRecentSearch. It
 * returns the repository's flow of an Int result as it is.
 */
package app.tracking.usecase

import app.consignment.TrackAndTraceRepository
import app.result.ApiResult
import app.presentation.Params
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchDeleteModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RecentSearchDeleteUseCase @Inject constructor(private val consignmentRepository: TrackAndTraceRepository) {

    suspend operator fun invoke(params: Params<TrackingRecentSearchDeleteModel>) : Flow<ApiResult<Int>>{
        return consignmentRepository.deleteRecentSearch(params.model)
    }
}
