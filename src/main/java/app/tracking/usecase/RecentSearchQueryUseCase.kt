/*
 * ViewModel-scoped use case returning the repository's getRecentSearches flow, which carries a
 * list of recent-search query models; the NoParams argument is not used.
 */
package app.tracking.usecase

import app.consignment.TrackAndTraceRepository
import app.result.ApiResult
import app.presentation.NoParams
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchQueryModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class RecentSearchQueryUseCase @Inject constructor(private val consignmentRepository: TrackAndTraceRepository) {

    suspend operator fun invoke(params: NoParams) : Flow<ApiResult<List<TrackingRecentSearchQueryModel>>>{
        return consignmentRepository.getRecentSearches()
    }
}
