package app.util3

import android.app.Activity
import app.keyboard.KeyboardVisibility

class KeyboardHelper {

    companion object{
        /**
         * Returns the visibility reported by KeyboardVisibility for this activity.
         */
        fun Activity.isKeyboardVisible(): Boolean {
            val result: Boolean = KeyboardVisibility(this).isVisible()
            return result
        }
    }
}
