package app.util

import androidx.recyclerview.widget.RecyclerView

/** A vertical list (as RecyclerViewUtils sets one up) whose rows change in place without animations. */
fun RecyclerView.setupNoAnimation() {
    RecyclerViewUtils.setup(this)
    RecyclerViewUtils.disableItemAnimator(this)
}
