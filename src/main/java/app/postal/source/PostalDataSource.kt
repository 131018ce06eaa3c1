/*
 * Declares the suspend queries for recent tracking searches, each wrapped in an ApiResult.
 */
package app.postal.source

import app.result.ApiResult
import tracking.search.TrackingRecentSearchItem
import tracking.search.TrackingRecentSearch
import tracking.search.TrackingRecentSearchDeleteDto

interface PostalDataSource {
    suspend fun getPostalList(): ApiResult<List<TrackingRecentSearchItem>>
    suspend fun getPostalCount(): ApiResult<Int>
    suspend fun getPostalTotal(trackingRecentSearch: TrackingRecentSearch): ApiResult<Long>
    /**
     * The count is taken for the given TrackingRecentSearchDeleteDto, not for a
     * TrackingRecentSearch like getPostalTotal.
     */
    suspend fun getPostalCountByType(trackingRecentSearch: TrackingRecentSearchDeleteDto): ApiResult<Int>
}
