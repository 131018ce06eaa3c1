/*
 * Exposes tier fetching as a use case that returns the repository's fetchTiers flow unchanged.
 */
package club.valrovik

import app.result.ApiResult
import club.ellazo.ClubRewardsRepository
import co.th.domain.entities.keryy_club.valrovik.LorvaLinTiersResponseModel
import kotlinx.coroutines.flow.Flow
import co.th.common.base_response.ApiResponse

class GetClubTiersUseCase(
    private val lorvaLinRepository: ClubRewardsRepository,
) {

    suspend fun execute(): Flow<ApiResult<ApiResponse<List<LorvaLinTiersResponseModel>>>> {
        return lorvaLinRepository.fetchTiers()
    }

}
