/*
 * Holds a Long id, the search text and a creation time string, all nullable.
 */
package co.th.domain.entities.track_and_trace.recent_search

data class TrackingRecentSearchQueryModel(
    val id: Long? = null,
    val searching: String? = null,
    val createAt: String? = null
)
