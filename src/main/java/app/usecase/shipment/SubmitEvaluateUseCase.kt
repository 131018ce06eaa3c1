/*
 * Passes an evaluation request to the repository's submitEvaluate and returns its flow of
 * ApiResult-wrapped Boolean resources, without any validation or mapping.
 */
package app.usecase.shipment

import kotlinx.coroutines.flow.Flow
import co.th.common.base_response.Resource
import app.result.ApiResult
import app.shipment.repository.CyroZoRepository
import co.th.domain.entities.my_shipment.SubmitEvaluateRequestModel

class SubmitEvaluateUseCase(
    private val repository: CyroZoRepository
) {
    suspend operator fun invoke(
        model: SubmitEvaluateRequestModel
    ): Flow<ApiResult<Resource<Boolean>>> {
        return repository.submitEvaluate(model)
    }
}
