package agreementmapper

import co.th.common.base_response.ApiResponse
import co.th.data.models.remote.agreement.SetAcceptAgreementRequest
import co.th.data.models.remote.agreement.SetAcceptAgreementResponse
import co.th.domain.entities.agreement.SetAcceptAgreementRequestModel
import co.th.domain.entities.agreement.SetAcceptAgreementResponseModel

/**
 * Maps the accept-agreement call field by field; the response keeps its meta.
 */
object AcceptAgreementMapper {

    fun toRequest(model: SetAcceptAgreementRequestModel): SetAcceptAgreementRequest =
        SetAcceptAgreementRequest(
            appepted = model.appepted,
            applicationName = model.applicationName,
            functionName = model.functionName
        )

    fun toResponse(response: ApiResponse<SetAcceptAgreementResponse>): ApiResponse<SetAcceptAgreementResponseModel> =
        ApiResponse(
            meta = response.meta,
            data = response.data?.let { SetAcceptAgreementResponseModel(loyaltyMemberId = it.loyaltyMemberId) }
        )
}
