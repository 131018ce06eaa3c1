/*
 * Sends getFilteredList to the adapter, whole when position is null, or through updateItemAt at
 * that position, and does nothing without an adapter.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.others

internal suspend fun refreshList(position: Int?, fragment: TrackOthersFragment) {
    when (position) {
        null -> fragment.adapter?.setTrackingResponses(fragment.getFilteredList())
        else -> fragment.adapter?.updateItemAt(fragment.getFilteredList(), position)
    }
}
