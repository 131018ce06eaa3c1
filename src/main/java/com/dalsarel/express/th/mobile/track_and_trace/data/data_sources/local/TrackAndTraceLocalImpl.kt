/*
 * Adapts TrackingRecentSearchDao calls to the PostalDataSource contract by wrapping each outcome
 * in ApiResult. Every method runs its DAO work inside try, turns any thrown Exception into Error
 * carrying only the message, and turns a returned value equal to Int 0 into Error whose message is
 * that value as text. Each method otherwise hands the DAO result back unchanged as Success.
 */
package com.dalsarel.express.th.mobile.track_and_trace.data.data_sources.local

import base.BaseDataSource
import com.dalsarel.express.th.mobile.track_and_trace.core_database.services.TrackingRecentSearchDao
import app.result.ApiResult
import tracking.search.TrackingRecentSearchItem
import app.postal.source.PostalDataSource
import tracking.search.TrackingRecentSearch
import tracking.search.TrackingRecentSearchDeleteDto

/**
 * Local data source for recent tracking searches.
 *
 * @property dao - Defines the data access object for tracking recent searches.
 * @constructor Creates a new instance.
 */
class TrackAndTraceLocalImpl(
    private val dao: TrackingRecentSearchDao
) : BaseDataSource(), PostalDataSource {

    override suspend fun getPostalList(): ApiResult<List<TrackingRecentSearchItem>> {
        return try {
            // A list is never equal to 0, so an empty list is still wrapped as Success.
            val items = dao.getRecentSearches()
            // Only a result equal to 0 is reported as an error
            if ((items as Any?) != 0) ApiResult.Success(items)
            else ApiResult.Error(items.toString(), null, null)
        } catch (e: Exception) {
            // Code and body stay null because no HTTP layer is involved.
            ApiResult.Error(e.message, null, null)
        }
    }

    override suspend fun getPostalCount(): ApiResult<Int> {
        return try {
            // This reads every stored recent search and passes the same entities straight back to
            // insertRecentSearches, so the Int returned is the insert result, not a row count read
            // from the table.
            val entities = dao.getRecentSearches()
            val result = dao.insertRecentSearches(entities)
            // For example, an insert result of 3 gives Success(3), while 0 gives Error("0", null,
            // null).
            if ((result as Any?) != 0) ApiResult.Success(result)
            else ApiResult.Error(result.toString(), null, null)
        } catch (e: Exception) {
            ApiResult.Error(e.message, null, null)
        }
    }

    override suspend fun getPostalTotal(item: TrackingRecentSearch): ApiResult<Long> {
        return try {
            // The value returned by addSearch becomes the Long payload of Success.
            val result = dao.addSearch(item)
            if ((result as Any?) != 0) ApiResult.Success(result)
            else ApiResult.Error(result.toString(), null, null)
        } catch (e: Exception) {
            ApiResult.Error(e.message, null, null)
        }
    }

    override suspend fun getPostalCountByType(deleteRequest: TrackingRecentSearchDeleteDto): ApiResult<Int> {
        return try {
            // The deletion is driven entirely by deleteRequest, and the Int that deleteSearch
            // returns becomes the result.
            val result = dao.deleteSearch(deleteRequest)
            if ((result as Any?) != 0) ApiResult.Success(result)
            else ApiResult.Error(result.toString(), null, null)
        } catch (e: Exception) {
            ApiResult.Error(e.message, null, null)
        }
    }
}
