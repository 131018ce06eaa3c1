/*
 * Converts between the domain models and the wire types of the agreement calls: toRequest goes out
 * to the API, while toResponse and toGetResponse bring replies back as domain models.
 */
package agreementmapper

import co.th.common.base_response.ApiResponse
import co.th.data.models.remote.agreement.GetAcceptAgreementResponse
import co.th.data.models.remote.agreement.SetAcceptAgreementRequest
import co.th.data.models.remote.agreement.SetAcceptAgreementResponse
import co.th.domain.entities.agreement.GetAcceptAgreementResponseModel
import co.th.domain.entities.agreement.SetAcceptAgreementRequestModel
import co.th.domain.entities.agreement.SetAcceptAgreementResponseModel

/**
 * Maps the accept-agreement call field by field; the response keeps its meta.
 */
object AcceptAgreementMapper {

    /**
     * Copies the three fields one to one; the field spelled appepted keeps that name on both
     * sides.
     */
    fun toRequest(model: SetAcceptAgreementRequestModel): SetAcceptAgreementRequest =
        SetAcceptAgreementRequest(
            appepted = model.appepted,
            applicationName = model.applicationName,
            functionName = model.functionName
        )

    /**
     * A null data stays null and only meta passes through; otherwise just loyaltyMemberId is
     * carried over.
     */
    fun toResponse(response: ApiResponse<SetAcceptAgreementResponse>): ApiResponse<SetAcceptAgreementResponseModel> =
        ApiResponse(
            meta = response.meta,
            data = response.data?.let { SetAcceptAgreementResponseModel(loyaltyMemberId = it.loyaltyMemberId) }
        )

    fun toGetResponse(response: ApiResponse<GetAcceptAgreementResponse>): ApiResponse<GetAcceptAgreementResponseModel> =
        ApiResponse(
            meta = response.meta,
            data = response.data?.let {
                // A null agreement list stays null, and each null entry stays a null entry, so the
                // list keeps the reply's length and order.
                GetAcceptAgreementResponseModel(
                    acceptAgreements = it.acceptAgreements?.map { agreement ->
                        agreement?.let { a -> GetAcceptAgreementResponseModel.AcceptAgreement(a.accepted, a.acceptedDate, a.functionName) }
                    },
                    applicationName = it.applicationName,
                    loyaltyMemberId = it.loyaltyMemberId,
                    mobileNumber = it.mobileNumber
                )
            }
        )
}
