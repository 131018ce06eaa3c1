/*
 * Names the search by a String id, whereas the query model's id is Long.
 */
package co.th.domain.entities.track_and_trace.recent_search

data class TrackingRecentSearchDeleteModel(
    val id: String? = null
)
