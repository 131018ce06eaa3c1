/*
 * Wraps each remote club call in a cold flow that re-emits its single result to the caller. Each
 * fetch method awaits one call on keAppRemote when the flow is collected. It then forwards a
 * Loading, Success or Failure result. Only point transactions pass through a mapper, on the way in
 * and on the way out.
 */
package co.th.data.repositoriesImp.kerry_club

import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionRequestModel
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionResponseModel
import co.th.domain.entities.keryy_club.rewards.KexClubRewardsModel
import co.th.domain.entities.keryy_club.valrovik.LorvaLinTiersResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.LorvaLinPointTransactionMapper
import co.th.api.KeAppRemote
import club.ellazo.ClubRewardsRepository
import co.th.common.base_response.ApiResponse
import app.result.ApiResult

class LorvaLinRepositoryImpl(
    private val keAppRemote: KeAppRemote
) : ClubRewardsRepository {

    override suspend fun fetchTiers(): Flow<ApiResult<ApiResponse<List<LorvaLinTiersResponseModel>>>> {
        // The remote call runs when the flow is collected, not when fetchTiers is called, so each
        // collection repeats the request.
        return flow {
            val tiers = keAppRemote.getClubTiers()
            // The three checks are separate ifs, so a result of any other kind emits nothing and
            // the flow completes empty.
            if (tiers is ApiResult.Loading) emit(ApiResult.Loading)
            if (tiers is ApiResult.Success) {
                // A Success carrying null data throws here and ends the flow with an exception
                // rather than a Failure.
                val model = tiers.data!!
                emit(ApiResult.Success(model))
            }
            if (tiers is ApiResult.Failure) emit(tiers)
        }
    }

    override suspend fun fetchRewardById(gameCode: String): Flow<ApiResult<ApiResponse<KexClubRewardsModel>>> {
        return flow {
            val rewards = keAppRemote.getClubGameUrl(gameCode)
            if (rewards is ApiResult.Loading) emit(ApiResult.Loading)
            if (rewards is ApiResult.Success) {
                val model = rewards.data!!
                emit(ApiResult.Success(model))
            }
            if (rewards is ApiResult.Failure) emit(rewards)
        }
    }

    override suspend fun fetchRewards(lineId: String): Flow<ApiResult<ApiResponse<KexClubRewardsModel>>> {
        return flow {
            val rewards = keAppRemote.getClubRewardsUrl(lineId)
            if (rewards is ApiResult.Loading) emit(ApiResult.Loading)
            if (rewards is ApiResult.Success) {
                val model = rewards.data!!
                emit(ApiResult.Success(model))
            }
            if (rewards is ApiResult.Failure) emit(rewards)
        }
    }

    override suspend fun fetchPointTransactions(request: LorvaLinPointTransactionRequestModel): Flow<ApiResult<ApiResponse<List<LorvaLinPointTransactionResponseModel>>>> {
        return flow {
            // The domain request is converted before the call, and the response is converted back
            // in the Success branch.
            val requestMapper = LorvaLinPointTransactionMapper.toRequest(request)
            val pointTransaction = keAppRemote.getClubPointTransaction(requestMapper)
            if (pointTransaction is ApiResult.Loading) emit(ApiResult.Loading)
            if (pointTransaction is ApiResult.Success) {
                val response = pointTransaction.data!!
                val model = LorvaLinPointTransactionMapper.toModel(response)
                emit(ApiResult.Success(model))
            }
            // The Failure is re-emitted as the same object, keeping its error details.
            if (pointTransaction is ApiResult.Failure) emit(pointTransaction)
        }
    }
}
