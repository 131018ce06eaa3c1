package co.th.data.repositoriesImp.address

import addressmapper.toDomain
import address.AddressRepository
import co.th.common.base_response.Resource
import app.result.ApiResult
import app.autofill.toModel
import app.autofill.toRequest
import co.th.data.models.remote.auto_fill.AutoFillAddressRequest
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.auto_fill.AutoFillAddressRequestModel
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.api.RemoteApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddressRepositoryImpl(
    private val garlaNexRemote: RemoteApi
) : AddressRepository {
    override suspend fun getAddresses(): Flow<ApiResult<Resource<List<AddressResponseModel>>>> {
        return flow {
            // The fetch takes no parameters, so the whole result comes from the remote and is only
            // reshaped on Success.
            val result = garlaNexRemote.fetchAddresses()

            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }

            if (result is ApiResult.Success) {
                emit(
                    ApiResult.Success(data = result.data!!.toDomain())
                )
            }

            if (result is ApiResult.Failure) {
                emit(result)
            }
        }
    }

    override suspend fun autoFillAddress(
        params: AutoFillAddressRequestModel
    ): Flow<ApiResult<Resource<List<AutoFillAddressResponseModel>>>> {
        return flow {

            // The domain model is converted to the data-layer AutoFillAddressRequest first,
            // because that is the type the remote autoFillAddress call takes.
            val request: AutoFillAddressRequest = params.toRequest()

            val result = garlaNexRemote.autoFillAddress(request)

            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }

            if (result is ApiResult.Success) {
                emit(
                    ApiResult.Success(data = result.data!!.toModel())
                )
            }

            // Failure is emitted unchanged, so the caller sees the remote error without mapping. A
            // result that is none of the three cases emits nothing, and the flow completes empty.
            if (result is ApiResult.Failure) {
                emit(result)
            }
        }
    }
}
