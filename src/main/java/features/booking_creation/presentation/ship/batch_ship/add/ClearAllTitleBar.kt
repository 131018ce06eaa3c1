/*
 * Renders a "clear all" text button in a title bar row. A tap records an analytics event, then
 * sets the shared openClearAllDialog flag to true so that code reading that state can show the
 * confirmation.
 */
package features.booking_creation.presentation.ship.batch_ship.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import components.TextButton
import kerry.express.th.mobile.tracking.R

class ClearAllTitleBar(
    private val openClearAllDialog: MutableState<Boolean>
) {
    @Composable
    fun RowScope.TitleBar() {
        TextButton(stringResource(R.string.clear_all), onClick = { onClearAllClicked(openClearAllDialog) })
    }


    private fun onClearAllClicked(
        openClearAllDialog: MutableState<Boolean>
    ) {
        SensorsAnalytics.track2(TrackableElement.BatchAddRecipientInfoPage.BatchAriClearAllButton().trackingEvent())
        // The flag is only set to true here; resetting it is left to whoever owns the state.
        openClearAllDialog.value = true
    }
}
