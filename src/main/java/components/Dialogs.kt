/*
 * Compose dialogs layered from general to specific. TwoButtonDialog draws the card.
 * ConfirmationDialog shows it while a Boolean state is true and closes it on either button.
 * ConfirmClearDialog fills ConfirmationDialog with the clear-form strings. The caller owns the
 * MutableState, so setting it to true is what opens the dialog.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kerry.express.th.mobile.tracking.R

/** Dialog with an icon, a title, a message and cancel / confirm buttons. */
@Composable
fun TwoButtonDialog(
    icon: Int?,
    title: String,
    message: String,
    confirmText: String,
    cancelText: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true
) {
    // A back press or a tap outside, when the two flags allow it, calls onCancel just as the
    // cancel button does.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside)
    ) {
        Card(shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // A null icon draws nothing, so the title sits at the top of the card.
                if (icon != null) {
                    Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(64.dp))
                }
                Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
                Text(message, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
                Row(modifier = Modifier.fillMaxWidth().padding(top = 24.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both buttons take weight 1f, so they split the row into equal halves with 8
                    // dp between them.
                    OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text(cancelText) }
                    Button(onClick = onConfirm, modifier = Modifier.weight(1f)) { Text(confirmText) }
                }
            }
        }
    }
}

/** TwoButtonDialog shown while dialogState is true; either button closes it first. */
@Composable
fun ConfirmationDialog(
    dialogState: MutableState<Boolean>,
    icon: Int?,
    title: String,
    message: String,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit = {}
) {
    // While the state is false nothing is composed, so no dialog exists to receive taps.
    if (dialogState.value) {
        // Arguments are positional, so the confirm text must stay before the cancel text, and the
        // cancel lambda before the confirm lambda. Each lambda clears the state before running its
        // callback, so a callback that sets the state to true again reopens the dialog.
        TwoButtonDialog(
            icon, title, message,
            stringResource(R.string.confirm), stringResource(R.string.cancel),
            { dialogState.value = false; onCancelClick() },
            { dialogState.value = false; onConfirmClick() }
        )
    }
}

/** Asks before a form is cleared. */
@Composable
fun ConfirmClearDialog(dialogState: MutableState<Boolean>, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Passes a null icon, so the dialog shows only the title, message and buttons. Cancelling also
    // runs onDismiss.
    ConfirmationDialog(
        dialogState = dialogState,
        icon = null,
        title = stringResource(R.string.confirm_clear_title),
        message = stringResource(R.string.confirm_clear_message),
        onConfirmClick = onConfirm,
        onCancelClick = onDismiss
    )
}
