/*
 * Wraps the repository's rateFriend call as an invokable use case, returning its flow of an
 * untyped ApiResult without mapping it.
 */
package app.handshake.usecase

import co.th.domain.repository.HandShakeRepository
import app.result.ApiResult
import co.th.domain.entities.handshake.rating_kf.RatingKFRequestModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RatingKFUseCase @Inject constructor(
    private val handShakeRepository: HandShakeRepository
) {

    suspend operator fun invoke(model: RatingKFRequestModel): Flow<ApiResult<Any>> {
        return handShakeRepository.rateFriend(model)
    }
}
