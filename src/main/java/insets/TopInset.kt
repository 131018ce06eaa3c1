package insets

import android.content.Context

/** Height of the status bar in dp, the top inset that a full-bleed top bar pads itself by. */
fun topInset(context: Context): Float {
    val resources = context.resources
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val px = if (id > 0) resources.getDimensionPixelSize(id) else 0
    return px / resources.displayMetrics.density
}
