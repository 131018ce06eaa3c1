/*
 * Fetches the general terms and conditions by delegating directly to TermConditionRepository and
 * returning its flow.
 */
package app.termcondition

import co.th.domain.entities.term_and_condition.GetTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.domain.repository.TermConditionRepository
import kotlinx.coroutines.flow.Flow

class GetTermUseCase(private val repository: TermConditionRepository) {
    /**
     * The result may carry a null Resource, which callers must check before reading the response
     * model.
     */
    suspend fun getTermAndCondition(model : GetTermAndConditionRequestModel): Flow<ApiResult<Resource<GetTermAndConditionResponseModel>?>> {
        return repository.getTermAndCondition(model)
    }
}
