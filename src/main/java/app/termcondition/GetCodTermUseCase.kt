/*
 * Forwards a request for the COD terms to TermConditionRepository and hands back the repository's
 * flow as is.
 */
package app.termcondition

import co.th.domain.entities.term_and_condition.GetCodTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetCodTermAndConditionResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.domain.repository.TermConditionRepository
import kotlinx.coroutines.flow.Flow

class GetCodTermUseCase(private val repository: TermConditionRepository) {
    /**
     * Nothing is transformed here; a null Resource from the repository reaches collectors
     * unchanged.
     */
    suspend fun getCodTermAndCondition(model : GetCodTermAndConditionRequestModel): Flow<ApiResult<Resource<GetCodTermAndConditionResponseModel>?>> {
        return repository.getCodTermAndCondition(model)
    }
}
