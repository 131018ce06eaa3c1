/*
 * Decides whether two track history items stand for the same row by comparing only their
 * consignmentNo values.
 */
package features.home.presentation.home.adapter

import app.home.model.TrackHistoryItem

internal object DiffCallback {
    fun areItemsTheSame(
        oldItem: TrackHistoryItem,
        newItem: TrackHistoryItem
    ): Boolean {
        return oldItem.consignmentNo == newItem.consignmentNo
    }
}
