/*
 * Builds the modal dialogs and carries the data for one guided-tour step. TitledDialog shows a
 * card with a title row, and the caller fills the column below it. titledConfirmDialog is driven
 * by a MutableState<Boolean> that the caller owns. It draws nothing while the flag is false, and
 * every way out, including back, an outside tap and both buttons, sets the flag false before
 * calling the matching callback. confirmDialog is that dialog filled with the clear-form texts.
 * GuideStep only holds values for a tour overlay to draw and act on.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kerry.express.th.mobile.tracking.R

/** Dialog card with a title, a close mark and the caller's content. */
@Composable
fun TitledDialog(title: String, onClose: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // Back press and outside taps call onClose, the same as the close mark. The dialog stays for
    // as long as the caller keeps composing it.
    Dialog(onDismissRequest = onClose) {
        Card(shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title all the width the close mark leaves, which pushes
                    // the mark to the end.
                    Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
                }
                // The content runs in the Column's scope, so it stacks below the title row.
                content()
            }
        }
    }
}

/** Confirm / cancel dialog shown while showDialog is true; either button closes it first. */
@Composable
fun titledConfirmDialog(
    showDialog: MutableState<Boolean>,
    icon: Int? = null,
    title: String? = null,
    message: String,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit
) {
    // Returning early drops the Dialog from composition, and that is what closes it.
    if (!showDialog.value) return
    // Back or an outside tap counts as cancel: the flag drops and onDismiss runs, never onConfirm.
    Dialog(onDismissRequest = { showDialog.value = false; onDismiss() }) {
        Card(shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The icon and the title are each skipped when null, but the message is always
                // shown.
                if (icon != null) {
                    Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(64.dp))
                }
                if (title != null) {
                    Text(title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
                }
                Text(message, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
                // Both buttons take weight(1f), so they share the row's width equally with an 8 dp
                // gap between them.
                Row(modifier = Modifier.fillMaxWidth().padding(top = 24.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { showDialog.value = false; onDismiss() }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.cancel))
                    }
                    // The flag is cleared before onConfirm runs, so a callback that sets it true
                    // again reopens the dialog instead of being undone.
                    Button(onClick = { showDialog.value = false; onConfirm() }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.confirm))
                    }
                }
            }
        }
    }
}

/** Asks before the form is cleared. */
@Composable
fun confirmDialog(showDialog: MutableState<Boolean>, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // No icon is passed, so only the title and message appear above the buttons.
    titledConfirmDialog(
        showDialog = showDialog,
        title = stringResource(R.string.confirm_clear_title),
        message = stringResource(R.string.confirm_clear_message),
        onDismiss = onDismiss,
        onConfirm = onConfirm
    )
}

/**
 * One step of a guided tour: the screen area to outline (targetBounds, in root coordinates), its
 * texts and what each of its buttons does.
 */
data class GuideStep(
    val targetBounds: Rect,
    val title: String,
    val description: String,
    val skipText: String,
    val nextText: String,
    val cornerRadius: Float = 0f,
    val borderWidth: Int = 0,
    val highlightCircle: Boolean = false,
    val previousText: String? = null,
    val onBackClick: () -> Unit = {},
    val onPreviousClick: () -> Unit = {},
    val onNextClick: () -> Unit = {}
)
