package app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gives the list its vertical linear layout. */
fun RecyclerView.initLayout() {
    layoutManager = LinearLayoutManager(context)
}
