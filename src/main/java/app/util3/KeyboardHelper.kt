package app.util3

import android.app.Activity
import keyboard.KeyboardVisibilityHelperImpl

class KeyboardHelper {

    companion object{
        /**
         * Returns the visibility reported by KeyboardVisibilityHelperImpl for this activity's window.
         */
        fun Activity.isKeyboardVisible(): Boolean {
            val result: Boolean = KeyboardVisibilityHelperImpl().isKeyboardOpen(window.decorView)
            return result
        }
    }
}
