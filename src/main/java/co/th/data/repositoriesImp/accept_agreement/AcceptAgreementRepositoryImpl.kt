/*
 * Implements AgreementService on top of KeAppRemote, both to record a customer's agreement
 * acceptance and to read it back. AcceptAgreementMapper converts between the domain models and the
 * remote models. Each method wraps a single remote call in a cold flow, so the request runs only
 * when the flow is collected. The result is then checked case by case and re-emitted as the
 * matching ApiResult.
 */
package co.th.data.repositoriesImp.accept_agreement

import agreementmapper.AcceptAgreementMapper
import app.agreement.AgreementService
import co.th.common.base_response.ApiResponse
import app.result.ApiResult
import co.th.domain.entities.agreement.GetAcceptAgreementResponseModel
import co.th.domain.entities.agreement.SetAcceptAgreementRequestModel
import co.th.domain.entities.agreement.SetAcceptAgreementResponseModel
import co.th.api.KeAppRemote
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AcceptAgreementRepositoryImpl(
    private val keAppRemote: KeAppRemote
) : AgreementService {
    override suspend fun setAcceptAgreement(
        request: SetAcceptAgreementRequestModel
    ): Flow<ApiResult<ApiResponse<SetAcceptAgreementResponseModel>>> = flow {
        // The domain request is mapped to the remote format with toRequest before sending, and
        // nothing is emitted until this suspend call returns.
        val result = keAppRemote.setAcceptAgreement(
            AcceptAgreementMapper.toRequest(request)
        )

        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }

        if (result is ApiResult.Success) {
            emit(
                ApiResult.Success(
                    data = AcceptAgreementMapper.toResponse(result.data!!)
                )
            )
        }
        if (result is ApiResult.Failure) {
            emit(result)
        }
    }

    override suspend fun getAcceptAgreement(
        customerId: String,
        applicationName: String
    ): Flow<ApiResult<ApiResponse<GetAcceptAgreementResponseModel>>> = flow {
        // Only the response needs mapping here, because the customer id and application name go to
        // the remote as plain strings.
        val result = keAppRemote.getAcceptAgreement(customerId, applicationName)
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            emit(ApiResult.Success(data = AcceptAgreementMapper.toGetResponse(result.data)))
        }
        // Failure is forwarded unchanged, so the remote error reaches the caller as is. A result
        // matching none of the checks ends the flow without emitting.
        if (result is ApiResult.Failure) {
            emit(result)
        }
    }
}
