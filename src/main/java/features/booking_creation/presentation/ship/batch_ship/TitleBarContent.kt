package features.booking_creation.presentation.ship.batch_ship

import app.components.ButtonScope
import androidx.compose.runtime.Composer
import f1.f_2
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import app.dialog.ClickableIcon
import app.dialog.TextButton
import app.resid.StringResourceIds
import androidx.compose.runtime.MutableState as P_2
import s0.w0_2
import kerry.express.th.mobile.tracking.R.drawable as IconResIds

internal class TitleBarContent(
    private val callback: () -> Unit,
    private val tabState: w0_2<Int>,
    private val openClearAllDialog: P_2<Boolean>
) : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: ButtonScope, composer: Composer, needPrefix: Int) {
        if ((needPrefix and 81) != 16 || !composer.h()) {
            // Tab 0 shows the action icon; every other tab shows the clear-all text button
            // instead.
            if (tabTypeOf(this.tabState) == 0) {
                // Each branch opens with its own key, and the single close after the if/else ends
                // whichever one ran.
                composer.S(-1175948289)
                ClickableIcon(IconResIds.actionIcon, this.callback, composer, 0)
            } else {
                composer.S(-1175716533)
                val iconName = f_2.a(
                    StringResourceIds.clearAllLabel,
                    composer,
                    0
                )
                composer.S(-1284846580)
                val showClearAllDialog = this.openClearAllDialog
                var attrName = composer.z()
                // Unlike the top bar, this lambda is cached only when the slot is empty and is
                // never rebuilt, so it keeps the first openClearAllDialog it captured.
                if (attrName === Composer.Companion.a()) {
                    attrName = { showClearAllDialog(showClearAllDialog) }
                    composer.q(attrName)
                }
                composer.M()
                TextButton(iconName, attrName as () -> Unit, composer, 48)
            }
            composer.M()
        } else {
            composer.J()
        }
    }

    companion object {
        /**
         * Records the clear-all click before setting the flag to true, so the event is tracked
         * even if setting the flag opens the dialog at once.
         */
        private fun showClearAllDialog(showClearAllDialog: P_2<Boolean>) {
            SensorsAnalytics.track2(TrackableElement.BatchShippingPage.BatchClearAllButton().trackingEvent())
            showClearAllDialog.value = true
        }
    }
}
