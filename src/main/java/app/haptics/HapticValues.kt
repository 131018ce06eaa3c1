/*
 * Holds the two preset haptic types, built from Android feedback constants.
 */
package app.haptics

import android.view.HapticFeedbackConstants

object HapticValues {
    val primaryValue = HapticType(HapticFeedbackConstants.LONG_PRESS)
    val secondaryValue = HapticType(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
}
