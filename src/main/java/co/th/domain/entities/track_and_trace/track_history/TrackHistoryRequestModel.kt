/*
 * Carries the single language value used when requesting a tracking history.
 */
package co.th.domain.entities.track_and_trace.track_history

data class TrackHistoryRequestModel (
    val language: String
)
