package tracking.search

/**
 * A stored recent search as read back from tracking_recent_table: its row id, the searched text
 * and when it was saved.
 */
data class TrackingRecentSearchItem(
    val id: Long,
    val searching: String?,
    val createAt: String?
)
