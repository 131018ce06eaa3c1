/*
 * Wraps one remote API client as the domain repository for location lookups. Each method returns a
 * cold flow that, on every collection, converts its input where needed, makes one remote call and
 * re-emits that single result, mapping only Success data into domain models. No state is kept
 * between calls, so collecting the same flow twice sends two requests.
 */
package co.th.data.repositoriesImp.location

import co.th.common.base_response.ApiResponse2
import co.th.common.base_response.Resource
import app.result.ApiResult
import app.location.mapper.LocationDetailMapper
import app.location.mapper.LocationKfDetailMapper
import app.location.mapper.toServiceLocationFilterResponseModel
import app.location.mapper.toServiceLocationRequest
import app.location.mapper.toServiceLocationResponseModel
import co.th.api.RemoteApi
import co.th.domain.entities.location.LocationDetailRequestModel
import co.th.domain.entities.location.LocationDetailResponseModel
import co.th.domain.entities.location.LocationKfDetailResponseModel
import co.th.domain.entities.location.ServiceLocationFilterResponseModel
import co.th.domain.entities.location.ServiceLocationRequestModel
import co.th.domain.entities.location.ServiceLocationResponseModel
import co.th.domain.repository.ServiceLocationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Each call maps a successful remote result to its domain model; loading and failure states pass through.
class ServiceLocationRepositoryImpl(
    private val garlaNexRemote: RemoteApi,
) : ServiceLocationRepository {
    /**
     * Nothing runs until the returned flow is collected; the suspend modifier adds no work before
     * that.
     */
    override suspend fun getLocationDetail(
        model: LocationDetailRequestModel
    ): Flow<ApiResult<ApiResponse2<LocationDetailResponseModel>>> = flow {
        // The remote call is made once per collection, and all three checks below test this same
        // result.
        val response = garlaNexRemote.fetchLocationDetail(LocationDetailMapper.toRequest(model))
        if (response is ApiResult.Loading) {
            emit(response)
        }
        // If the result matches none of the three checks, the flow completes without emitting
        // anything.
        if (response is ApiResult.Success) {
            // A Success whose data is null makes `!!` throw a NullPointerException to the
            // collector instead of emitting a Failure.
            emit(ApiResult.Success(LocationDetailMapper.toResponseModel(response.data!!)))
        }
        if (response is ApiResult.Failure) {
            emit(response)
        }
    }

    /**
     * Takes no input, so unlike the other methods no request mapping happens before the call.
     */
    override suspend fun getServiceLocationFilter(): Flow<ApiResult<Resource<ServiceLocationFilterResponseModel>>> = flow {
        val response = garlaNexRemote.fetchServiceLocationFilters()
        if (response is ApiResult.Loading) {
            emit(response)
        }
        if (response is ApiResult.Success) {
            emit(ApiResult.Success(response.data!!.toServiceLocationFilterResponseModel()))
        }
        if (response is ApiResult.Failure) {
            emit(response)
        }
    }

    /**
     * The id reaches the remote call unchanged, with no request mapper.
     */
    override suspend fun getLocationKfDetail(
        kfId: String
    ): Flow<ApiResult<ApiResponse2<co.th.domain.entities.location.LocationKfDetailResponseModel>>> = flow {
        val response = garlaNexRemote.fetchLocationKfDetail(kfId)
        if (response is ApiResult.Loading) {
            emit(response)
        }
        if (response is ApiResult.Success) {
            // The result type is written fully qualified, but it names the same class as the
            // imported LocationKfDetailResponseModel.
            emit(ApiResult.Success(LocationKfDetailMapper.toResponseModel(response.data!!)))
        }
        if (response is ApiResult.Failure) {
            emit(response)
        }
    }

    /**
     * Uses the same request and response mappers as getLocationDetail and differs only in calling
     * queryLocationDetail on the remote client.
     */
    override suspend fun getLocationSevenEleven(
        model: LocationDetailRequestModel
    ): Flow<ApiResult<ApiResponse2<LocationDetailResponseModel>>> = flow {
        val response = garlaNexRemote.queryLocationDetail(LocationDetailMapper.toRequest(model))
        if (response is ApiResult.Loading) {
            emit(response)
        }
        if (response is ApiResult.Success) {
            emit(ApiResult.Success(LocationDetailMapper.toResponseModel(response.data!!)))
        }
        if (response is ApiResult.Failure) {
            emit(response)
        }
    }

    override suspend fun getServiceLocation(
        model: ServiceLocationRequestModel
    ): Flow<ApiResult<Resource<ServiceLocationResponseModel>>> = flow {
        // The request is built by the toServiceLocationRequest extension rather than a mapper
        // object.
        val response = garlaNexRemote.fetchServiceLocations(model.toServiceLocationRequest())
        if (response is ApiResult.Loading) {
            emit(response)
        }
        if (response is ApiResult.Success) {
            emit(ApiResult.Success(response.data!!.toServiceLocationResponseModel()))
        }
        if (response is ApiResult.Failure) {
            emit(response)
        }
    }
}
