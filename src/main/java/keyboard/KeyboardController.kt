/*
 * Contract for checking, showing, hiding and watching the soft keyboard through Android views,
 * with callbacks for open and close transitions.
 */
package keyboard

import android.view.View
import android.widget.EditText

interface KeyboardController {
    fun isKeyboardOpen(view: View): Boolean

    fun showKeyboard(view: EditText)

    fun hideKeyboard(view: View)

    fun observeKeyboard(
        view: View,
        keyboardOpen: () -> Unit,
        keyboardClose: () -> Unit,
    )
}
