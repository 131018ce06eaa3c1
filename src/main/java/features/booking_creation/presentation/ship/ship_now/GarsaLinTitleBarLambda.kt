/*
 * Chooses the title bar action from a count. At zero it shows an icon that calls onClearAll
 * directly. Otherwise it shows a clear-all text button that logs an analytics event and sets a
 * shared dialog flag.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.layout.RowScope
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.dialog.ClickableIcon
import app.dialog.TextButton
import kerry.express.th.mobile.tracking.R

private class GarsaLinTitleBarLambda(
    val onClearAll: () -> Unit,
    val clearCount: State<Int>,
    val openClearAllDialog: MutableState<Boolean>
) {
    private fun showClearAllDialog() {
        SensorsAnalytics.track2(TrackableElement.ShippingPage.ShippingClearAllButton().trackingEvent())
        openClearAllDialog.value = true
    }

    @Composable
    fun RowScope.renderTitleBar() {
        // Reading clearCount.value here makes the bar recompose when the count changes, swapping
        // between the two controls.
        if (clearCount.value == 0) {
            ClickableIcon(
                iconRes = R.drawable.ic_navigation,
                onClick = onClearAll
            )
        } else {
            TextButton(
                text = stringResource(R.string.clear_all),
                onClick = ::showClearAllDialog
            )
        }
    }
}
