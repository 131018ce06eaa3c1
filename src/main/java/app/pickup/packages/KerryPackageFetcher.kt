package app.pickup.packages

import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import co.th.domain.entities.pickup_request.packages.KerryPackageRequestModel
import kotlinx.coroutines.flow.Flow
import co.th.common.base_response.BaseResponse
import app.result.ApiResult

/**
 * Loads the package list for a pickup request, wrapped in an Flow holding the API result.
 */
interface KerryPackageFetcher {
    suspend fun fetch(request: KerryPackageRequestModel): Flow<ApiResult<BaseResponse<List<KerryPackageModel>>>>
}
