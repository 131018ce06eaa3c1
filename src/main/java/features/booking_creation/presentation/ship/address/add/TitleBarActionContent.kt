package features.booking_creation.presentation.ship.address.add

import androidx.compose.runtime.Composer
import resource.StringResources
import scope.TitleBarScope
import state.MutableValueState
import kerry.express.th.mobile.tracking.R.string as StringIds
import titlebar.TitleBarButtons

/**
 * Title-bar content with a "clear all" text button. Clicking it only sets the flag that opens the
 * confirmation dialog; nothing is cleared here.
 */
internal class TitleBarActionContent internal constructor(
    private val openClearAllDialog: MutableValueState<Boolean>
) : Function3<TitleBarScope, Composer, Int, Unit> {
    override fun invoke(p1: TitleBarScope, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    fun content(titleBarScope: TitleBarScope, composer: Composer, i: Int): Unit {
        if ((i and 81) == 16 && composer.h()) {
            composer.J()
        } else {
            val label: String = StringResources.get(StringIds.clearAll, composer, 0)
            composer.S(-1597846133)
            // The handler is remembered without any key and never rebuilt. This holds only while
            // the same state object is passed in, because a new one would not be picked up.
            var onClick: Any? = composer.z()
            if (onClick == Composer.a.a()) {
                onClick = { openClearAllDialog.setValue(true) }
                composer.q(onClick)
            }
            composer.M()
            @Suppress("UNCHECKED_CAST")
            TitleBarButtons.textActionButton(
                label,
                onClick as Function0<Unit>,
                composer,
                48
            )
        }
    }
}
