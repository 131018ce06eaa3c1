/*
 * Exposes one suspend call that passes a package request model straight to the injected
 * KerryPackageFetcher and returns its flow of wrapped API results unchanged.
 */
package app.pickup.kerry

import app.result.ApiResult
import co.th.common.base_response.BaseResponse
import app.pickup.packages.KerryPackageFetcher
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import co.th.domain.entities.pickup_request.packages.KerryPackageRequestModel
import kotlinx.coroutines.flow.Flow

class PickupPackageUseCase(private val packageRepository: KerryPackageFetcher) {

    suspend fun getKerryPackages(model: KerryPackageRequestModel): Flow<ApiResult<BaseResponse<List<KerryPackageModel>>>> {
        return packageRepository.fetch(model)
    }
}
