/*
 * Implements the keyboard contract with the input method service and a height heuristic: the
 * keyboard counts as open when the visible window frame is shorter than the root view by more than
 * a quarter of its height. observeKeyboard registers a global-layout listener that runs this check
 * on each layout pass, and isKeyboardShown turns repeated checks into single open and close
 * callbacks.
 */
package keyboard

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyboardVisibilityHelperImpl : KeyboardController {
    /**
     * Last state reported by checkKeyboardState; shared by every observeKeyboard listener on this
     * instance.
     */
    private var isKeyboardShown = false

    override fun isKeyboardOpen(view: View): Boolean {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = view.rootView.height
        // Example: a 2000 px root with a 1200 px visible frame gives 800, which is above 500, so
        // the keyboard counts as open.
        val keypadHeight = screenHeight - rect.height()

        return keypadHeight > screenHeight * 0.25 // Open when the keyboard covers more than a quarter of the root view
    }

    override fun showKeyboard(view: EditText) {
        view.requestFocus()
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        (inputMethodManager as InputMethodManager).showSoftInput(
            view,
            InputMethodManager.SHOW_IMPLICIT,
        )
    }

    override fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        (inputMethodManager as InputMethodManager).hideSoftInputFromWindow(
            view.windowToken,
            0,
        )
    }

    override fun observeKeyboard(
        view: View,
        keyboardOpen: () -> Unit,
        keyboardClose: () -> Unit,
    ) {
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver?.addOnGlobalLayoutListener {
            checkKeyboardState(view, keyboardOpen, keyboardClose)
        }
    }

    private fun checkKeyboardState(
        view: View,
        keyboardOpen: () -> Unit,
        keyboardClose: () -> Unit,
    ) {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = view.rootView.height
        val keypadHeight = screenHeight - rect.height()
        if (keypadHeight > screenHeight * 0.25) {
            // Fires only on a change, so layout passes that keep the same state call nothing.
            if (!isKeyboardShown) {
                isKeyboardShown = true
                keyboardOpen.invoke()
            }
        } else {
            if (isKeyboardShown) {
                isKeyboardShown = false
                keyboardClose.invoke()
            }
        }
    }
}
