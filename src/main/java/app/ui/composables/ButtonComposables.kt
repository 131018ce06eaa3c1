package app.ui.composables

import kerry.express.th.mobile.tracking.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.icons.Icons.AutoMirrored.Filled
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ButtonComposables {

    /**
     * Shared content lambda for buttons: the label followed by a forward arrow. It is declared as
     * a RowScope extension so it can be passed directly as a button's content slot.
     */
    val arrowButtonContent: @Composable RowScope.() -> Unit = {
        Row(
                modifier = Modifier.padding(start = 10.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                    text = stringResource(R.string.arrowButtonLabel),
                    style = MaterialTheme.typography.bodyMedium
            )
            // The icon is fixed at 16dp so it stays small next to the body-style label.
            Icon(
                    imageVector = Filled.ArrowForward,
                    contentDescription = "Arrow Forward",
                    modifier = Modifier.size(16.dp)
            )
        }
    }
}
