/*
 * Declares the service-location lookups. Each is a suspend call returning a Flow of ApiResult,
 * with detail lookups wrapped in ApiResponse2 and list or filter results wrapped in Resource.
 */
package co.th.domain.repository

import app.result.ApiResult
import co.th.common.base_response.ApiResponse2
import co.th.common.base_response.Resource
import co.th.domain.entities.location.LocationDetailRequestModel
import co.th.domain.entities.location.LocationDetailResponseModel
import co.th.domain.entities.location.LocationKfDetailResponseModel
import co.th.domain.entities.location.ServiceLocationFilterResponseModel
import co.th.domain.entities.location.ServiceLocationRequestModel
import co.th.domain.entities.location.ServiceLocationResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * Service locations and their details; implemented by ServiceLocationRepositoryImpl.
 */
interface ServiceLocationRepository {
    suspend fun getLocationDetail(model: LocationDetailRequestModel ): Flow<ApiResult<ApiResponse2<LocationDetailResponseModel>>>

    /**
     * Takes no input; the filter options come back inside a Resource.
     */
    suspend fun getServiceLocationFilter(): Flow<ApiResult<Resource<ServiceLocationFilterResponseModel>>>

    /**
     * Looks up by a bare String id instead of a request model.
     */
    suspend fun getLocationKfDetail(kfId: String ): Flow<ApiResult<ApiResponse2<co.th.domain.entities.location.LocationKfDetailResponseModel>>>

    /**
     * Takes the same request and returns the same response type as getLocationDetail, so one
     * handling of LocationDetailResponseModel serves both.
     */
    suspend fun getLocationSevenEleven(model: LocationDetailRequestModel ): Flow<ApiResult<ApiResponse2<LocationDetailResponseModel>>>

    suspend fun getServiceLocation(model: ServiceLocationRequestModel ): Flow<ApiResult<Resource<ServiceLocationResponseModel>>>
}
