package com.dalsarel.express.th.mobile.track_and_trace.data.repositoriesImpl

import co.th.domain.entities.track_and_trace.TrackAndTraceRequestModel
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchCreateModel
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchDeleteModel
import co.th.domain.entities.track_and_trace.recent_search.TrackingRecentSearchQueryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.postal.source.PostalDataSource
import mappers.toConsignmentRequest
import mappers.toDto
import mappers.toEntity
import mappers.toQueryModels
import mappers.toResponseModel
import mappers.toResponseModels
import app.handshake.HandshakeRepository
import app.consignment.TrackAndTraceRepository
import app.result.ApiResult

/**
 * Implementation of [TrackAndTraceRepository] responsible for coordinating
 * recent tracking history and consignment-related data between
 * local persistence and remote APIs.
 *
 * This repository abstracts data sources and converts responses into domain models.
 */
internal class TrackAndTraceRepositoryImpl(
    private val trackAndTraceLocal: PostalDataSource,
    private val trackAndTraceRemote: HandshakeRepository
) : TrackAndTraceRepository {

    /**
     * Fetches recent tracking searches from local storage
     * and maps them into domain query models.
     */
    override suspend fun getRecentSearches(): Flow<ApiResult<List<TrackingRecentSearchQueryModel>>> {
        // The flow is cold, so the local read runs again on every collection. Any other result
        // type emits nothing, and the flow completes empty.
        return flow {
            val result = trackAndTraceLocal.getPostalList()
            if (result is ApiResult.Success) {
                // The data is asserted non-null, so a Success carrying null throws inside the flow
                // and reaches the collector as an exception, not as an Error.
                emit(ApiResult.Success(result.data!!.toQueryModels()))
            }
            if (result is ApiResult.Error) {
                emit(result)
            }
        }
    }

    /**
     * Fetches shipment tracking information from remote API.
     *
     * Emits a loading state when reported, then converts DTO responses into domain models.
     */
    override suspend fun trackShipments(model: TrackAndTraceRequestModel): Flow<ApiResult<List<TrackAndTraceResponseModel>>> {
        return flow {
            val consignmentRequest = model.toConsignmentRequest()
            val result = trackAndTraceRemote.fetchShipments(consignmentRequest)
            // fetchShipments returns a single result, so at most one of these branches emits.
            // Loading here is not followed by Success or Error.
            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (result is ApiResult.Success) {
                // A null payload in Success fails on the assertion rather than mapping to an empty
                // list.
                emit(ApiResult.Success(result.data!!.toResponseModels()))
            }
            // The Error instance is passed on unchanged, so its details reach the caller as-is.
            if (result is ApiResult.Error) {
                emit(result)
            }
        }
    }

    /**
     * Deletes all recent tracking search records from local storage.
     */
    override suspend fun clearRecentSearches(): Flow<ApiResult<Int>> {
        return flow {
            // The count from the data source is narrowed with toInt, so values beyond the Int
            // range would wrap.
            val result = trackAndTraceLocal.getPostalCount()
            if (result is ApiResult.Success) {
                emit(ApiResult.Success(result.data!!.toInt()))
            }
            if (result is ApiResult.Error) {
                emit(result)
            }
        }
    }

    /**
     * Deletes a specific recent tracking search record.
     */
    override suspend fun deleteRecentSearch(model: TrackingRecentSearchDeleteModel): Flow<ApiResult<Int>> {
        return flow {
            // The delete model is converted to a DTO before the lookup, so the data source never
            // sees the domain type.
            val result = trackAndTraceLocal.getPostalCountByType(model.toDto())
            if (result is ApiResult.Success) {
                emit(ApiResult.Success(result.data!!.toInt()))
            }
            if (result is ApiResult.Error) {
                emit(result)
            }
        }
    }

    /**
     * Inserts a new tracking search record into local storage.
     */
    override suspend fun insertRecentSearch(model: TrackingRecentSearchCreateModel): Flow<ApiResult<Long>> {
        return flow {
            // The returned number is widened with toLong, so no range is lost here.
            val result = trackAndTraceLocal.getPostalTotal(model.toEntity())
            if (result is ApiResult.Success) {
                emit(ApiResult.Success(result.data!!.toLong()))
            }
            if (result is ApiResult.Error) {
                emit(result)
            }
        }
    }

    /**
     * Fetches detailed tracking information of a single consignment
     * from remote API.
     */
    override suspend fun trackShipmentDetail(model: TrackAndTraceRequestModel): Flow<ApiResult<TrackAndTraceResponseModel>> {
        return flow {
            // As with the list call, only one result is awaited per collection, and the request is
            // rebuilt each time the flow is collected.
            val result = trackAndTraceRemote.fetchShipment(model.toConsignmentRequest())
            if (result is ApiResult.Loading) {
                emit(ApiResult.Loading)
            }
            if (result is ApiResult.Success) {
                emit(ApiResult.Success(result.data!!.toResponseModel()))
            }
            if (result is ApiResult.Error) {
                emit(result)
            }
        }
    }
}
