/*
 * Use case that returns the repository's clearRecentSearches flow and ignores its NoParams
 * argument; the flow carries an Int result.
 */
package app.tracking.usecase

import app.consignment.TrackAndTraceRepository
import app.result.ApiResult
import app.presentation.NoParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RecentSearchCountUseCase @Inject constructor(private val consignmentRepository: TrackAndTraceRepository) {

    suspend operator fun invoke(params: NoParams) : Flow<ApiResult<Int>>{
        return consignmentRepository.clearRecentSearches()
    }
}
