/*
 * Pushes the fragment's filtered list to its adapter, whole through setTrackingResponses when
 * position is null, or through updateItemAt with that position otherwise.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.ontheway

internal suspend fun refreshList(position: Int?, fragment: TrackOnthewayFragment) {
    when (position) {
        null -> fragment.trackingAdapter?.setTrackingResponses(fragment.getFilteredTrackingList())
        else -> fragment.trackingAdapter?.updateItemAt(fragment.getFilteredTrackingList(), position)
    }
}
