/*
 * Exposes the repository's getRatingZalbeRio call as an invokable use case, passing the request
 * model straight through.
 */
package app.handshake.usecase

import co.th.domain.repository.HandShakeRepository
import co.th.common.base_response.ApiResponse2
import app.result.ApiResult
import co.th.domain.entities.handshake.rating_kf.GetRatingZalbeRioRequestModel
import co.th.domain.entities.handshake.rating_kf.GetRatingZalbeRioResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRatingZalbeRioUseCase @Inject constructor(
    private val handShakeRepository: HandShakeRepository
) {

    suspend operator fun invoke(
        model: GetRatingZalbeRioRequestModel
    ): Flow<ApiResult<ApiResponse2<GetRatingZalbeRioResponseModel>>> {
        // The repository flow is returned unchanged, with no mapping or error handling here, so
        // callers collect it and handle each ApiResult themselves.
        return handShakeRepository.getRatingZalbeRio(model)
    }
}
