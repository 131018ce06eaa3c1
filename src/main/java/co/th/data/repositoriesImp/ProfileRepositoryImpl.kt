/*
 * Implements the profile repository by wrapping each call in a cold Flow that turns an ApiResult
 * into domain models. Each remote-backed method calls its client once per collection, tests the
 * result against Loading, Success and Failure in turn, and emits at most one value. The club and
 * member fetches also save the mapped result to their preference stores before emitting, and
 * getMemberLocal reads from the same member store that getMember writes. Failures pass through
 * unchanged.
 */
package co.th.data.repositoriesImp

import co.th.common.base_response.ApiResponse
import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.domain.repository.ProfileRepository
import preference.LorvaLinPreference
import co.th.api.RemoteApi
import co.th.domain.entities.profile.CheckPasswordRequestModel
import co.th.domain.entities.profile.CheckPasswordResponseModel
import co.th.domain.entities.profile.LorvaLinResponseModel
import co.th.domain.entities.profile.MemberResponseModel
import co.th.domain.entities.profile.SetPasswordRequestModel
import co.th.domain.entities.profile.SetPasswordResponseModel
import co.th.domain.entities.profile.UpdateInformationRequestModel
import co.th.domain.entities.profile.UpdateInformationResponseModel
import preference.MemberPreference
import co.th.api.KeAppRemote
import app.mapper.toCheckPasswordRequest
import app.mapper.toCheckPasswordResponseModel
import app.mapper.toLorvaLinResponseModel
import app.mapper.toLorvaLinResult
import app.mapper.toMemberEntity
import app.mapper.toMemberModel
import app.mapper.toMemberResponseModel
import app.mapper.toSetPasswordRequest
import app.mapper.toSetPasswordResponseModel
import app.mapper.toUpdateInformationRequest
import app.mapper.toUpdateInformationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The two preferences are the only local state, and only getLorvaLin and getMember write to them.
 */
class ProfileRepositoryImpl(
    private val memberPreference: MemberPreference,
    private val lorvaLinPreference: LorvaLinPreference,
    private val garlaNexRemote: RemoteApi,
    private val keAppRemote: KeAppRemote
) : ProfileRepository {
    /**
     * Nothing runs until the flow is collected, so each collector triggers a fresh getClub request
     * and a fresh save.
     */
    override suspend fun getLorvaLin(): Flow<ApiResult<ApiResponse<LorvaLinResponseModel>>> {
        return flow {
            val x = keAppRemote.getClub()
            if (x is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (x is ApiResult.Success) {
                // A Success with null data throws NullPointerException to the collector instead of
                // emitting anything.
                val response = x.data!!
                // Saving before emitting means that by the time a collector sees Success, the
                // store already holds the club data; the response is mapped twice, once for
                // storage and once for emission.
                lorvaLinPreference.save(response.toLorvaLinResponseModel().toLorvaLinResult())

                emit(ApiResult.Success(response.toLorvaLinResponseModel()))
            }
            if (x is ApiResult.Failure) {
                // The Failure is forwarded as received, keeping whatever error detail the remote
                // call attached.
                emit(x)
            }
        }
    }

    override suspend fun getMember(): Flow<ApiResult<MemberResponseModel>> {
        return flow {
            val x = keAppRemote.getMember()
            if (x is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (x is ApiResult.Success) {
                val response = x.data!!
                // The member is stored in entity form, and getMemberLocal maps it back with
                // toMemberResponseModel.
                memberPreference.save(response.toMemberModel().toMemberEntity())

                emit(ApiResult.Success(response.toMemberModel()))
            }
            if (x is ApiResult.Failure) {
                emit(x)
            }
        }
    }

    override suspend fun checkPassword(model: CheckPasswordRequestModel): Flow<ApiResult<CheckPasswordResponseModel>> {
        return flow {
            // The request mapping sits inside the flow, so it runs at collection time, not when
            // checkPassword is called.
            val request = model.toCheckPasswordRequest()
            val x = keAppRemote.checkPassword(request)
            if (x is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (x is ApiResult.Success) {
                val response = x.data!!
                // The password check result is only mapped, never stored.
                emit(ApiResult.Success(response.toCheckPasswordResponseModel()))
            }
            if (x is ApiResult.Failure) {
                emit(x)
            }
        }
    }

    override suspend fun updateMember(model: UpdateInformationRequestModel): Flow<ApiResult<Resource<UpdateInformationResponseModel>>> {
        return flow {
            val request = model.toUpdateInformationRequest()
            // Unlike the other profile calls, this update and setPassword go through
            // garlaNexRemote, and neither result is written to local storage.
            val x = garlaNexRemote.updateInformation(request)
            if (x is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (x is ApiResult.Success) {
                val response = x.data!!
                // The mapper produces the Resource wrapper that the return type requires around
                // the update response.
                emit(ApiResult.Success(response.toUpdateInformationResult()))
            }
            if (x is ApiResult.Failure) {
                emit(x)
            }
        }
    }

    override suspend fun getMemberLocal(): Flow<ApiResult<MemberResponseModel>> {
        return flow {
            // Emits one Success without a network call and never emits Loading or Failure; nothing
            // here checks whether the store has been filled.
            emit(ApiResult.Success(memberPreference.getMember().toMemberResponseModel()))
        }
    }

    override suspend fun setPassword(model: SetPasswordRequestModel): Flow<ApiResult<SetPasswordResponseModel>> {
        return flow {
            val request = model.toSetPasswordRequest()
            val x = garlaNexRemote.setPassword(request)
            if (x is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (x is ApiResult.Success) {
                val response = x.data!!
                // Like checkPassword, this emits the mapped response and nothing else.
                emit(ApiResult.Success(response.toSetPasswordResponseModel()))
            }
            if (x is ApiResult.Failure) {
                emit(x)
            }
        }
    }

}
