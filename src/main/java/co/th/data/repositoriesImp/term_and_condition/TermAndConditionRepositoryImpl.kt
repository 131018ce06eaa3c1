/*
 * Exposes the term-and-condition operations as flows. Each one turns a domain request into a
 * remote request, calls the remote API and maps the reply into a domain response model. All five
 * methods follow the same path: map the request, make one remote call when the flow is collected,
 * then emit at most one item chosen by the result's type. The only state is the injected remote
 * API, which all the methods share.
 */
package co.th.data.repositoriesImp.term_and_condition

import co.th.common.base_response.Resource
import app.result.ApiResult
import app.mapper2.toCheckCodRequest
import app.mapper2.toCheckCodResponseModel
import app.mapper2.toGetCodRequest
import app.mapper2.toGetCodResponseModel
import app.mapper2.toGetTermRequest
import app.mapper2.toGetTermResponseModel
import app.mapper2.toSignCodRequest
import app.mapper2.toSignCodResponseModel
import app.mapper2.toUpdateTermRequest
import app.mapper2.toUpdateTermResponseModel
import co.th.api.RemoteApi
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
import kotlinx.coroutines.flow.flow
import co.th.domain.repository.TermConditionRepository

/**
 * Implements TermConditionRepository on top of the remote API given at construction.
 */
class TermAndConditionRepositoryImpl(
    private val garlaNexRemote: RemoteApi
): TermConditionRepository {
    /**
     * The body runs only when the returned flow is collected, so calling this function makes no
     * network request; each new collection maps the request and calls the remote API again.
     */
    override suspend fun updateTermAndCondition(model: UpdateTermAndConditionRequestModel): Flow<ApiResult<Resource<UpdateTermAndConditionResponseModel>>> = flow {
        val request = model.toUpdateTermRequest()
        val result = garlaNexRemote.updateTermAndCondition(request = request)
        // The three checks are separate ifs on one result, so a result matching none of these
        // types ends the flow without emitting anything.
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            // The not-null assertion throws a NullPointerException inside the flow, which reaches
            // the collector, when a success carries null data.
            val data = result.data!!
            emit(ApiResult.Success(data.toUpdateTermResponseModel()))
        }
        // A failure is re-emitted unchanged, without mapping, so its error details reach the
        // caller as the remote layer produced them.
        if (result is ApiResult.Failure){
            emit(result)
        }
    }

    /**
     * Same steps as updateTermAndCondition, using the check mappers and the remote check call.
     */
    override suspend fun checkCodTermAndCondition(model: CheckCodTermAndConditionRequestModel): Flow<ApiResult<Resource<CheckCodTermAndConditionResponseModel>>> = flow {
        val request = model.toCheckCodRequest()
        val result = garlaNexRemote.checkCodTermAndCondition(request = request)
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            val data = result.data!!
            emit(ApiResult.Success(data.toCheckCodResponseModel()))
        }
        if (result is ApiResult.Failure){
            emit(result)
        }
    }

    /**
     * Same steps, with the sign mappers; collecting the returned flow twice sends the sign request
     * to the remote API twice.
     */
    override suspend fun signCodTermAndCondition(model: SignCodTermAndConditionRequestModel): Flow<ApiResult<Resource<SignCodTermAndConditionResponseModel>>> = flow {
        val request = model.toSignCodRequest()
        val result = garlaNexRemote.signCodTermAndCondition(request = request)
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            val data = result.data!!
            emit(ApiResult.Success(data.toSignCodResponseModel()))
        }
        if (result is ApiResult.Failure){
            emit(result)
        }
    }

    /**
     * Same steps, but the remote method called is fetchTermAndCondition and the success data goes
     * through toGetTermResponseModel.
     */
    override suspend fun getTermAndCondition(model: GetTermAndConditionRequestModel): Flow<ApiResult<Resource<GetTermAndConditionResponseModel>>> = flow {
        val request = model.toGetTermRequest()
        val result = garlaNexRemote.fetchTermAndCondition(request = request)
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            val data = result.data!!
            emit(ApiResult.Success(data.toGetTermResponseModel()))
        }
        if (result is ApiResult.Failure){
            emit(result)
        }
    }

    /**
     * Same steps with fetchCodTermAndCondition and the get mappers; Loading, Success and Failure
     * are handled as in the other methods.
     */
    override suspend fun getCodTermAndCondition(model: GetCodTermAndConditionRequestModel): Flow<ApiResult<Resource<GetCodTermAndConditionResponseModel>>> = flow {
        val request = model.toGetCodRequest()
        val result = garlaNexRemote.fetchCodTermAndCondition(request = request)
        if (result is ApiResult.Loading) {
            emit(ApiResult.Loading)
        }
        if (result is ApiResult.Success) {
            val data = result.data!!
            emit(ApiResult.Success(data.toGetCodResponseModel()))
        }
        if (result is ApiResult.Failure){
            emit(result)
        }
    }
}
