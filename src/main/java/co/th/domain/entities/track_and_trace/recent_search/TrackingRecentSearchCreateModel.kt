/*
 * Carries the search text to create, which defaults to null.
 */
package co.th.domain.entities.track_and_trace.recent_search

data class TrackingRecentSearchCreateModel(
    val searching: String? = null,
)
