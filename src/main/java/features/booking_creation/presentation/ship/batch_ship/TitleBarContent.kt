/*
 * Renders the title bar's trailing control according to the selected tab: tab 0 gets a question
 * icon wired to the callback, and every other tab gets a clear-all text button. Pressing that
 * button logs an analytics event and then sets the shared dialog flag to true.
 */
package features.booking_creation.presentation.ship.batch_ship

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import app.dialog.ClickableIcon
import app.dialog.TextButton
import kerry.express.th.mobile.tracking.R
import androidx.compose.runtime.MutableState

internal class TitleBarContent(
    private val callback: () -> Unit,
    private val tabState: State<Int>,
    private val openClearAllDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // Reading tabState.value here makes a tab change recompose this content and swap the
        // control.
        if (this.tabState.value == 0) {
            ClickableIcon(R.drawable.ic_question, this.callback)
        } else {
            val dialogState = this.openClearAllDialog
            TextButton(stringResource(R.string.clear_all)) { Companion.showClearAllDialog(dialogState) }
        }
    }

    companion object {
        private fun showClearAllDialog(showClearAllDialog: MutableState<Boolean>) {
            SensorsAnalytics.track2(TrackableElement.BatchShippingPage.BatchClearAllButton().trackingEvent())
            showClearAllDialog.value = true
        }
    }
}
