package features.booking_creation.presentation.ship.batch_ship.add

import layout.ButtonScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import resources.stringResource
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import components.TextButton
import app.resid.StringResourceIds

class ClearAllTitleBar(
    private val openClearAllDialog: MutableState<Boolean>
) {
    @Composable
    fun ButtonScope.TitleBar() {
        TextButton(stringResource(StringResourceIds.clearAll), onClick = { onClearAllClicked(openClearAllDialog) })
    }


    /**
     * Records the clear-all analytics event before opening the dialog, so the tap is tracked even
     * if the user cancels the confirmation.
     */
    private fun onClearAllClicked(
        openClearAllDialog: MutableState<Boolean>
    ) {
        SensorsAnalytics.track(TrackableElement.BatchAddRecipientInfoPage.BatchAriClearAllButton().trackingEvent())
        // Only opens the confirmation dialog; nothing is cleared here.
        openClearAllDialog.value = true
    }
}
