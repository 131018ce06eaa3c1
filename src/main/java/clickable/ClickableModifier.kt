/*
 * Adds a clickable modifier extension that handles clicks with no visual indication: composed
 * gives each use its own remembered MutableInteractionSource, then delegates to the foundation
 * clickable with indication set to null.
 */
package clickable

import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import androidx.compose.foundation.interaction.MutableInteractionSource

class ClickableModifier {
    companion object {
        @Suppress("ktlint:standard:function-naming")
        @JvmStatic
        fun Modifier.clickable(
            enabled: Boolean = true,
            onClick: () -> Unit,
        ): Modifier =
            composed {
                // Remembered so press state survives recomposition.
                val interactionSource = remember { MutableInteractionSource() }

                foundationClickable(
                    enabled = enabled,
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
            }
    }
}
