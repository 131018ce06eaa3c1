/*
 * Provides a ripple-free click modifier and a dropdown-style field that only displays state the
 * caller owns. ImageDropdown holds no expanded state of its own. It draws the up or down arrow
 * from isDropdownExpanded and leaves flipping that flag to the caller. The logo is loaded from
 * iconUrl with Coil only when the URL is non-empty.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** Click handling without the ripple; used where a tap must only be consumed. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // composed gives each use site its own remembered interaction source, which a plain Modifier
    // extension could not remember. A null indication removes the ripple.
    clickable(indication = null, interactionSource = remember { MutableInteractionSource() }, onClick = onClick)
}

/**
 * Titled field that shows the chosen item's logo and id with an arrow; a tap calls ddValueChange,
 * the caller opens or closes the list. A non-empty validateHintText shows below in red.
 */
@Composable
fun ImageDropdown(
    dataItemIds: String,
    iconUrl: String,
    title: String,
    validateHintText: String,
    isDropdownExpanded: Boolean,
    ddValueChange: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Text(text = title, style = MaterialTheme.typography.bodySmall)
        // The whole row is the tap target, including the text and the arrow, but the title above
        // it is not.
        Row(
            Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { ddValueChange() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty URL skips the image and its slot entirely, so the id text starts at the
            // row's edge.
            if (iconUrl.isNotEmpty()) {
                // The padding sits inside the 24 dp size, so 24 dp minus 8 dp of end padding
                // leaves 16 dp for the drawn logo.
                AsyncImage(model = iconUrl, contentDescription = null, modifier = Modifier.size(24.dp).padding(end = 8.dp))
            }
            // weight(1f) lets the id text take the remaining width, which keeps the arrow at the
            // end however short the text is.
            Text(text = dataItemIds, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            Icon(
                imageVector = if (isDropdownExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null
            )
        }
        // An empty hint takes no space, so the field does not jump until there is something to
        // report.
        if (validateHintText.isNotEmpty()) {
            Text(text = validateHintText, color = Color.Red, style = MaterialTheme.typography.bodySmall)
        }
    }
}
