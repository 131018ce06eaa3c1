package app.pickup.packages

import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import co.th.domain.entities.pickup_request.packages.KerryPackageRequestModel
import kotlinx.coroutines.flow.Flow as a_2
import co.th.common.base_response.BaseResponse
import app.result.ApiResult

/**
 * Loads the package list for a pickup request, wrapped in an a_2 holding the API result.
 */
interface KerryPackageFetcher {
    suspend fun fetch(request: KerryPackageRequestModel): a_2<ApiResult<BaseResponse<List<KerryPackageModel>>>>
}
