/*
 * Declares the agreement calls: setAcceptAgreement sends an acceptance request model, and
 * getAcceptAgreement reads acceptance by customer id and application name; each suspends, then
 * returns a Flow of ApiResult-wrapped ApiResponse payloads.
 */
package app.agreement

import co.th.common.base_response.ApiResponse
import app.result.ApiResult
import co.th.domain.entities.agreement.GetAcceptAgreementResponseModel
import co.th.domain.entities.agreement.SetAcceptAgreementRequestModel
import co.th.domain.entities.agreement.SetAcceptAgreementResponseModel
import kotlinx.coroutines.flow.Flow

interface AgreementService {
    suspend fun setAcceptAgreement(
        agreementRequestModel: SetAcceptAgreementRequestModel,
    ): Flow<ApiResult<ApiResponse<SetAcceptAgreementResponseModel>>>

    suspend fun getAcceptAgreement(
        customerId: String,
        applicationName: String,
    ): Flow<ApiResult<ApiResponse<GetAcceptAgreementResponseModel>>>
}
