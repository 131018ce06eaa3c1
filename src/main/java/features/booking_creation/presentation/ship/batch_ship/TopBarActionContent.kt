package features.booking_creation.presentation.ship.batch_ship

import androidx.compose.runtime.Composer
import app.dialog.NavIconButton

internal class TopBarActionContent(
    private val callback: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(message: Composer, needPrefix: Int) {
        // Both branches of this check must stay, because the else branch runs when the first
        // condition fails.
        if ((needPrefix and 11) != 2 || !message.h()) {
            message.S(-1284864102)
            val needPrefix2 = message.R(this.callback)
            val message2 = this.callback
            var message3 = message.z()
            // Rebuild the click lambda when the callback has changed or nothing is cached yet;
            // otherwise reuse the cached one so the button keeps the same instance between
            // recompositions.
            if (needPrefix2 || message3 === Composer.Companion.a()) {
                message3 = { callback(message2) }
                message.q(message3)
            }
            message.M()
            NavIconButton(message3 as () -> Unit, message, 0)
        } else {
            message.J()
        }
    }

    companion object {
        /**
         * Kept separate so the cached lambda only forwards to whatever callback it captured.
         */
        private fun callback(callback: Function0<Unit>) {
            callback.invoke()
        }
    }
}
