/*
 * Plays haptic feedback on a View by comparing the wrapped Int against the two presets; any other
 * value returns without any feedback.
 */
package app.haptics

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticHandler(private val view: View) : HapticHandler {
    override fun perform(type: HapticType) {
        val feedback = when {
            type.value == HapticType.primaryType.value    -> HapticFeedbackConstants.LONG_PRESS
            type.value == HapticType.secondaryType.value    -> HapticFeedbackConstants.TEXT_HANDLE_MOVE
            else -> return
        }
        view.performHapticFeedback(feedback)
    }
}
