package dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.dialog.ActionButton
import app.dialog.TitledDialog

/** Titled dialog card; onDismiss and onCloseClick both close it (either may be given). */
@Composable
fun showTitledDialog(
    title: String,
    onDismiss: () -> Unit = {},
    onCloseClick: () -> Unit = onDismiss,
    body: @Composable ColumnScope.() -> Unit
) {
    TitledDialog(title = title, onClose = onCloseClick, content = body)
}

/** Full-width filled button of a dialog's content. */
@Composable
fun ActionButtonContent(text: String, onExecuted: () -> Unit) {
    ActionButton(text = text, onClick = onExecuted)
}
