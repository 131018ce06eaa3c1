package kerry.express.th.mobile.tracking.ui.tnt.history.type.signed

internal fun TrackSignedFragment.updateTrackingList(position: Int?) {
	if (position != null) {
		trackingAdapter?.updateItemAt(trackingResponses, position)

	} else {
		trackingAdapter?.setTrackingResponses(trackingResponses)
	}
}
