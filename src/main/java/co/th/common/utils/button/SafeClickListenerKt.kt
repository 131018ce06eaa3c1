/*
 * Wraps a click lambda in a SafeClickListener and installs it as the view's click listener.
 */
package co.th.common.utils.button

import android.view.View
import app.view2.SafeClickListener

fun View.setSafeOnClickListener(
    onSafeClick: (View) -> Unit,
) {
    val safeClickListener = SafeClickListener { v ->
        onSafeClick(v)
    }

    setOnClickListener(safeClickListener)
}
