package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ConfirmationDialog
import components.TwoButtonDialog

/** The number of a row in a list, on a round badge. */
@Composable
fun IndexBadge(text: String) {
    Text(
        text,
        modifier = Modifier
            .background(MaterialTheme.colorScheme.primary, CircleShape)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.labelMedium
    )
}

/** A title and a message, shown while dialogState is true. */
@Composable
fun InfoDialog(dialogState: MutableState<Boolean>, title: String, message: String) {
    ConfirmationDialog(dialogState, null, title, message, {})
}

/**
 * An image, a title, a message and two buttons. The trailing layout values (fixed height, wide
 * buttons, image on top, image size ratio) are the design's; the shared dialog draws its own.
 */
@Composable
fun ImageAlertDialog(
    icon: Int,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
    imageOnTop: Boolean,
    imageRatio: Float
) {
    TwoButtonDialog(icon, title, message, positiveText, negativeText, onNegativeClick, onPositiveClick, dismissOnBackPress, dismissOnClickOutside)
}
