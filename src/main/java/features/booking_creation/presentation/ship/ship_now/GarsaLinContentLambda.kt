/*
 * Renders a dialog body with a centered message above a dismiss button. The visibility flag is a
 * MutableState<Boolean> passed in by the caller, so dismissing writes false into state owned
 * outside this class rather than into local state.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.ActionButton
import kerry.express.th.mobile.tracking.R
import ui.theme.surfaceContainerLow

private class GarsaLinContentLambda(
    val dialogState: MutableState<Boolean>
) {
    fun hideDialog() {
        dialogState.value = false
    }

    @Composable
    fun renderContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Filling the width lets TextAlign.Center center the message inside the 24dp padding,
            // even though the column aligns its children to Start.
            Text(
                text = stringResource(R.string.dialog_message),
                modifier = Modifier.fillMaxWidth(),
                color = surfaceContainerLow,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 28.sp)
            )
            // A fixed 24dp gap, equal to the column padding, separates the message from the
            // button.
            Spacer(Modifier.height(24.dp))
            // A function reference to hideDialog means a tap writes false straight into the shared
            // flag.
            ActionButton(
                text = stringResource(R.string.dialog_dismiss),
                onClick = ::hideDialog
            )
        }
    }
}
