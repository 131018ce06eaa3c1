/*
 * Refreshes the fragment's adapter from the filtered list, updating one row when a position is
 * given and replacing all rows otherwise.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.signed

internal fun TrackSignedFragment.updateTrackingList(position: Int?) {
	if (position != null) {
		adapter?.updateItemAt(getFilteredTrackingList(), position)

	} else {
		adapter?.setTrackingResponses(getFilteredTrackingList())
	}
}
