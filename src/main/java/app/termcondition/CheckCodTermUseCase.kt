/*
 * Passes a COD terms check request to TermConditionRepository and returns its flow unchanged, with
 * no mapping or error handling.
 */
package app.termcondition

import co.th.domain.entities.term_and_condition.CheckCodTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.CheckCodTermAndConditionResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.domain.repository.TermConditionRepository
import kotlinx.coroutines.flow.Flow

class CheckCodTermUseCase(private val repository: TermConditionRepository) {
    /**
     * The Resource inside ApiResult may be null, so collectors must handle a missing payload.
     */
    suspend fun checkCodTermAndCondition(model : CheckCodTermAndConditionRequestModel): Flow<ApiResult<Resource<CheckCodTermAndConditionResponseModel>?>> {
        return repository.checkCodTermAndCondition(model)
    }
}
