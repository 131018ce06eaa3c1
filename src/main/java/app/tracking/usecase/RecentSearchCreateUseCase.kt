/*
 * ViewModel-scoped use case that takes the model out of its Params and passes it to
 * insertRecentSearch. It returns the repository's flow of a Long result unchanged.
 */
package app.tracking.usecase

import app.consignment.TrackAndTraceRepository
import app.result.ApiResult
import app.presentation.Params
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchCreateModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class RecentSearchCreateUseCase @Inject constructor(private val consignmentRepository: TrackAndTraceRepository) {

    suspend operator fun invoke(params: Params<TrackingRecentSearchCreateModel>) : Flow<ApiResult<Long>>{
        return consignmentRepository.insertRecentSearch(params.model)
    }
}
