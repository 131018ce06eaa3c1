/*
 * Declares five terms-and-conditions calls. Each suspend function takes its own request model and
 * returns a Flow of ApiResult around a Resource. Three calls concern COD terms (check, sign, get)
 * and two concern the general terms (get, update). The interface enforces no order among them, so
 * any sequence, such as checking before signing, is left to callers.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.common.base_response.Resource
import co.th.domain.entities.term_and_condition.CheckCodTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.CheckCodTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.GetCodTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetCodTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.SignCodTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.SignCodTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Terms and conditions, general and COD; implemented by TermAndConditionRepositoryImpl.
 */
interface TermConditionRepository {
    suspend fun updateTermAndCondition(model: UpdateTermAndConditionRequestModel): Flow<ApiResult<Resource<UpdateTermAndConditionResponseModel>>>

    /**
     * Checking and signing are separate calls, so a check alone records nothing through this
     * method.
     */
    suspend fun checkCodTermAndCondition(model: CheckCodTermAndConditionRequestModel): Flow<ApiResult<Resource<CheckCodTermAndConditionResponseModel>>>

    suspend fun signCodTermAndCondition(model: SignCodTermAndConditionRequestModel): Flow<ApiResult<Resource<SignCodTermAndConditionResponseModel>>>

    suspend fun getTermAndCondition(model: GetTermAndConditionRequestModel): Flow<ApiResult<Resource<GetTermAndConditionResponseModel>>>

    suspend fun getCodTermAndCondition(model: GetCodTermAndConditionRequestModel): Flow<ApiResult<Resource<GetCodTermAndConditionResponseModel>>>
}
