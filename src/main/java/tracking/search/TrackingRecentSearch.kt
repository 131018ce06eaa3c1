/*
 * One recent tracking search entry, with its id, searching text and createAt string.
 */
package tracking.search

data class TrackingRecentSearch(
    val id: Long,
    val searching: String,
    val createAt: String
)
