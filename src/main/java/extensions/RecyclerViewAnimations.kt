package extensions

import androidx.recyclerview.widget.RecyclerView

/** Rows are redrawn in place, without the default change and move animations. */
fun disableItemAnimations(recyclerView: RecyclerView) {
    recyclerView.itemAnimator = null
}
