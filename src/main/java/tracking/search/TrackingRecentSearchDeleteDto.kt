package tracking.search

/** Names the recent-search row to delete by its id. */
data class TrackingRecentSearchDeleteDto(
    val id: String?
)
