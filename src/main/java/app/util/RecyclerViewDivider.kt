/*
 * Sets up a vertical list that leaves a gap of a few pixels under each row except the one at the
 * last adapter position, and fills that gap with a light-grey rectangle. getItemOffsets reserves
 * the gap and onDraw paints into it, so both must skip the same positions.
 */
package app.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gives the list a vertical linear layout and a thin divider under every row except the last. */
fun RecyclerView.addItemDividerDecorationAllExpect() {
    layoutManager = LinearLayoutManager(context)
    // Whole pixels from the screen density, truncated and never below one: a density of 2.75 gives
    // 2 px and 0.75 gives 1 px.
    val height = Math.max(1, resources.displayMetrics.density.toInt())
    val paint = Paint().apply { color = Color.LTGRAY }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // A row with no known adapter position, and the last row (position itemCount - 1),
            // gets no gap.
            if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.bottom = height
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                // This is the same test as getItemOffsets, so paint only lands in gaps that were
                // reserved. With 5 items, positions 0 to 3 get a line.
                if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + height).toFloat(), paint)
            }
        }
    })
}
