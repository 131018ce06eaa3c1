/*
 * Sends a terms update through TermConditionRepository and returns the repository's flow directly
 * to the caller.
 */
package app.termcondition

import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.domain.repository.TermConditionRepository
import kotlinx.coroutines.flow.Flow

class UpdateTermUseCase(private val repository: TermConditionRepository) {
    /**
     * The wrapped Resource is nullable, so collectors must handle a null payload as well as the
     * ApiResult outcome.
     */
    suspend fun updateTermAndCondition(model : UpdateTermAndConditionRequestModel): Flow<ApiResult<Resource<UpdateTermAndConditionResponseModel>?>> {
        return repository.updateTermAndCondition(model)
    }
}
