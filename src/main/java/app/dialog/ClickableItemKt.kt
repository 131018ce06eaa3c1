/*
 * Draws one fixed-height 40dp row with a label group at the start and a weighted value group at
 * the end, which takes whatever width the labels leave. Taps can reach up to three separate
 * targets: the whole row, the trailing text and the info icon.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kerry.express.th.mobile.tracking.R
import ui.theme.surfaceContainer
import ui.theme.surfaceContainerHigh

/**
 * clickable decides whether the row takes taps at all, while enabled only dims the row and
 * suppresses onItemClick; defaultSubtitle is read from string resources during composition.
 */
@Composable
fun ClickableItem(
    leftText: String,
    middleText: String? = null,
    subtitle: String? = null,
    trailingText: String? = null,
    onTrailingClick: () -> Unit = { },
    trailingClickable: Boolean = false,
    defaultSubtitle: String =  stringResource(R.string.placeholder),
    icon: ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
    showAsterisk: Boolean = false,
    clickable: Boolean = true,
    enabled: Boolean = true,
    showIcon: Boolean = false,
    onIconClick: () -> Unit = {},
    onItemClick: () -> Unit,
) {
    // If clickable is true and enabled is false, the row still accepts the tap but the lambda
    // skips onItemClick. The 0.2 alpha applies to every child, including the trailing text and
    // both icons.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .alpha(if (enabled) 1f else 0.2f)
            .clickable(enabled = clickable) { if (enabled) onItemClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically

    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = leftText,
                style = MaterialTheme.typography.titleLarge
            )
            if (showAsterisk) {
                Text(
                    text = "*",
                    modifier = Modifier.padding(start = 2.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // Blank strings count as absent, so middleText = "  " adds neither the Text nor its
            // 4dp padding.
            if (!middleText.isNullOrBlank()) {
                Text(
                    text = middleText,
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color(0xFFAAAAAA),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives this group all the width left after the label group and the 8dp spacer,
        // so the subtitle can shrink instead of pushing the labels.
        Row(
            Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text and color switch on the same blank check. A null or "" subtitle shows
            // defaultSubtitle in surfaceContainer, and any other subtitle shows itself in
            // surfaceContainerHigh. The inner weight keeps the trailing text and icon at full size
            // while this line is cut to one ellipsized line.
            Text(
                text = if (!subtitle.isNullOrBlank()) subtitle else defaultSubtitle,
                modifier = Modifier.weight(1f),
                color = if (!subtitle.isNullOrBlank()) surfaceContainerHigh else surfaceContainer,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.End

            )

            if (!trailingText.isNullOrBlank()) {
                // It gets its own click target only when trailingClickable is true, and that
                // target does not check enabled.
                Text(
                    text = trailingText,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .then(
                            if (trailingClickable) Modifier.clickable(onClick = onTrailingClick)
                            else Modifier
                        ),
                    color = Color(0xFFFE960F),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            // With showIcon true, the caller's icon is replaced by a fixed Info icon that calls
            // onIconClick even on a disabled row. Taps on the default icon fall through to the
            // row.
            if (!showIcon) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            } else {
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onIconClick() }
                )
            }
        }
    }
}
