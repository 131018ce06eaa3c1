package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

// Refreshes a single row when a position is given, otherwise the whole list.
internal fun TrackAllStatusFragment.refreshList(position: Int?) {
    // A null position means the whole list is reset; otherwise only that row is redrawn, using the
    // filtered list.
    if (position == null) adapter?.setTrackingResponses(filterTrackingList())
    else adapter?.updateItemAt(filterTrackingList(), position)
}
