/*
 * Submits a COD terms signature through TermConditionRepository and returns the repository's flow
 * without changes.
 */
package app.termcondition

import co.th.domain.entities.term_and_condition.SignCodTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.SignCodTermAndConditionResponseModel
import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.domain.repository.TermConditionRepository
import kotlinx.coroutines.flow.Flow

class SignCodTermUseCase(private val repository: TermConditionRepository) {
    /**
     * No mapping is applied, so any null Resource or failure in ApiResult comes straight from the
     * repository.
     */
    suspend fun signCodTermAndCondition(model : SignCodTermAndConditionRequestModel): Flow<ApiResult<Resource<SignCodTermAndConditionResponseModel>?>> {
        return repository.signCodTermAndCondition(model)
    }
}
