package app.view2

import android.view.View

/**
 * 设置一个具有防抖功能的[View.OnClickListener]。
 *
 * @param onSafeClick A callback on safe click event.
 */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    // Each call creates a fresh listener with the 1500 ms default, so throttle state starts over.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
