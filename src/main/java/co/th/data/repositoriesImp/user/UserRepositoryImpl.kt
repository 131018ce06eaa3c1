/*
 * Fetches a reward URL through RemoteApi inside a cold Flow. It converts the domain request to its
 * API form and relays the single result as Loading, a mapped Success or an unchanged Failure.
 */
package co.th.data.repositoriesImp.user

import co.th.domain.entities.user.RewardUrlRequestModel
import co.th.domain.entities.user.RewardUrlResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import co.th.api.RemoteApi
import app.result.ApiResult
import app.reward.mapper.toRewardUrlModel
import app.reward.mapper.toRewardUrlRequest
import co.th.domain.repository.UserRepository
import co.th.common.base_response.Resource

class UserRepositoryImpl(
    private val garlaNexRemote: RemoteApi,
) : UserRepository {

    override suspend fun getRewardUrl(
        request: RewardUrlRequestModel
    ): Flow<ApiResult<Resource<RewardUrlResponseModel>>> = flow {
        garlaNexRemote.fetchRewardUrl(request.toRewardUrlRequest()).apply {
            if (this is ApiResult.Loading) emit(ApiResult.Loading)
            // A Success with null data makes !! throw, so collectors get an exception rather than
            // a value.
            if (this is ApiResult.Success) emit(ApiResult.Success(data!!.toRewardUrlModel()))
            if (this is ApiResult.Failure) emit(this)
        }
    }
}
