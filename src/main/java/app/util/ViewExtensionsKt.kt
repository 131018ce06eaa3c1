package app.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Sets the visibility of the view to VISIBLE.
 */
fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * Sets the visibility of the view to GONE.
 */
fun View.hideView() {
    visibility = View.GONE
}

/**
 * Sets a click listener on the view that executes the provided lambda when clicked.
 *
 * @param function A lambda function to be executed on click.
 */
fun View.setClickAction(function: () -> Unit) {
    setOnClickListener {
        function.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}


fun Context.getLayoutInflater() : LayoutInflater = LayoutInflater.from(this)

/**
 * Sets focus to a view and shows the keyboard if the view has focus.
 */
fun View.requestFocusAndShowKeyboard() = run {
    requestFocus()
    // The keyboard can be shown only once the window has focus. Until then a one-shot listener
    // waits for focus and removes itself the first time focus arrives.
    if (hasWindowFocus()) {
        showKeyboardIfFocused(this)
    } else {
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showKeyboardIfFocused(this@requestFocusAndShowKeyboard)
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

/**
 * Shows the keyboard for a view if it is currently focused.
 *
 * @param view The view to check for focus.
 */
private fun showKeyboardIfFocused(view: View) {
    if (view.isFocused) {
        // post defers showSoftInput to the next message loop pass, after the focus change has been
        // processed.
        view.post {
            showSoftKeyboard(view)
        }
    }
}

/**
 * Displays the soft keyboard for the given view.
 *
 * @param view The view for which the keyboard should be shown.
 */
private fun showSoftKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may still decline.
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
