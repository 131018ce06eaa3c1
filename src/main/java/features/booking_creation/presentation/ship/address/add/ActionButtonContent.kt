/*
 * Wraps a click action as a composable lambda that draws the title bar's navigation button. On
 * each pass it either skips or builds the button. The click handler is kept in the composer's
 * remembered slot, so repeated passes reuse it until `action` changes.
 */
package features.booking_creation.presentation.ship.address.add

import androidx.compose.runtime.Composer
import titlebar.TitleBarButtons

internal class ActionButtonContent internal constructor(
    private val action: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }

    fun content(composer: Composer, i: Int): Unit {
        // When the caller's flags and the composer both allow skipping, nothing is redrawn and the
        // handler remembered last time stays in use.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1597852987)
            val changed: Boolean = composer.changed(action)
            var onClick: Any? = composer.rememberedValue()
            // The click handler is remembered and only rebuilt when the action changes
            if (changed || onClick == Composer.Empty) {
                onClick = { invokeAction(action) }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // The only value written to this remembered slot is the lambda from the step above, so
            // the cast matches what is stored.
            @Suppress("UNCHECKED_CAST")
            TitleBarButtons.navigationButton(onClick as Function0<Unit>, composer, 0)
        }
    }

    private fun invokeAction(action: Function0<Unit>) {
        action.invoke()
    }
}
