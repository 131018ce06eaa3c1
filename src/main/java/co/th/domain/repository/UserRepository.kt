/*
 * Declares one suspend call that turns a RewardUrlRequestModel into a Flow of ApiResult around a
 * Resource holding the reward address.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.user.RewardUrlRequestModel
import co.th.domain.entities.user.RewardUrlResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Reward page address; implemented by UserRepositoryImpl.
 */
interface UserRepository {
    suspend fun getRewardUrl(request: RewardUrlRequestModel ): Flow<ApiResult<Resource<RewardUrlResponseModel>>>
}
