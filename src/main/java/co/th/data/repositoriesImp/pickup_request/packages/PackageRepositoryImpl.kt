/*
 * Fetches packages for a pickup request as a cold flow that emits at most one value. fetch maps
 * the domain request with KerryPackageRequestMapper, awaits fetchPackages, and maps a successful
 * payload back to domain packages with KerryPackageResponseMapper. Loading and failure results
 * pass through without mapping.
 */
package co.th.data.repositoriesImp.pickup_request.packages

import co.th.common.base_response.BaseResponse
import packagemappers.KerryPackageRequestMapper
import packagemappers.KerryPackageResponseMapper
import app.result.ApiResult
import app.pickup.packages.KerryPackageFetcher
import co.th.api.RemoteApi
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import co.th.domain.entities.pickup_request.packages.KerryPackageRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PackageRepositoryImpl(
    private val garlaNexRemote: RemoteApi,
) : KerryPackageFetcher {

    override suspend fun fetch(model: KerryPackageRequestModel): Flow<ApiResult<BaseResponse<List<KerryPackageModel>>>> = flow {
            // The remote call runs again on each collection. A result that matches none of the
            // three branches emits nothing, and the flow completes empty.
            when (val result = garlaNexRemote.fetchPackages(
                KerryPackageRequestMapper.toRequest(model)
            )){
                is ApiResult.Loading -> {
                    emit(ApiResult.Loading)
                }
                is ApiResult.Success -> {
                    // data is force-unwrapped, so a success with null data throws inside the
                    // collector.
                    emit(ApiResult.Success(
                        KerryPackageResponseMapper.toDomain(result.data!!)
                    ))
                }
                is ApiResult.Failure -> {
                    emit(result)
                }
                else -> Unit
            }
        }
}
