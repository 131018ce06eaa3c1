package app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewUtils {
    fun RecyclerView.setupLinearList() {
        // Declares the view's size independent of adapter contents, avoiding relayouts on item
        // changes.
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
    }

    fun setup(recyclerView: RecyclerView) = recyclerView.setupLinearList()

    /** Turns off item animations, so rows that change in place do not flash. */
    fun disableItemAnimator(recyclerView: RecyclerView) {
        recyclerView.itemAnimator = null
    }
}
