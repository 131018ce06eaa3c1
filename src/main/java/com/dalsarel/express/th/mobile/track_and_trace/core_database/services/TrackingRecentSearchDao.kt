/*
 * Declares suspend operations on stored recent tracking searches, each marked as throwing
 * Exception. It also gives a default addSearch that combines insert, count and trim into one call
 * that reports a status instead of throwing.
 */
package com.dalsarel.express.th.mobile.track_and_trace.core_database.services

import tracking.search.TrackingRecentSearchItem
import tracking.search.TrackingRecentSearch
import tracking.search.TrackingRecentSearchDeleteDto

interface TrackingRecentSearchDao {

    @Throws(Exception::class)
    suspend fun insertSearch(search: TrackingRecentSearch): Long

    @Throws(Exception::class)
    suspend fun insertRecentSearches(search: List<TrackingRecentSearchItem>): Int

    @Throws(Exception::class)
    suspend fun getRecentSearches(): List<TrackingRecentSearchItem>

    @Throws(Exception::class)
    suspend fun deleteSearch(search: TrackingRecentSearchDeleteDto): Int

    @Throws(Exception::class)
    suspend fun countRecentSearches(): Int

    @Throws(Exception::class)
    suspend fun trimExcess()

    // Inserts the search and trims the table once it holds more than 50 rows; returns 1 on success, 0 on failure.
    suspend fun addSearch(search: TrackingRecentSearch): Long {
        // Any exception in the insert, count or trim step yields 0. A row may still have been
        // inserted when trimming fails. The row id from insertSearch is discarded. Example: 51
        // rows after the insert triggers trimExcess; 50 rows does not.
        return try {
            insertSearch(search)
            if (countRecentSearches() > 50) {
                trimExcess()
            }
            1L
        } catch (e: Exception) {
            0L
        }
    }
}
