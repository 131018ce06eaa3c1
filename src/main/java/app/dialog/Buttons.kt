/*
 * Collects the button shapes used on Compose screens. Labelled filled buttons funnel into the
 * labelled ActionButton. Outlined ones use OutlinedButton with a 1 dp primary-color border and a
 * primary-color label. NavIconButton and TextButton only forward to the same-named functions in
 * components. The one-argument ActionButton draws NavIconButton's icon rather than a labelled
 * button, so callers get a different widget from the same name depending on the arguments they
 * pass.
 */
package app.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer

/** Back arrow of the top bars. */
@Composable
fun NavIconButton(onClick: () -> Unit) = components.NavIconButton(onClick)

/** Back arrow used as a top bar's navigation icon. */
@Composable
fun ActionButton(onClick: () -> Unit) {
    // Overload resolution picks this one for a lone lambda argument, and it shows an icon, not a
    // label.
    NavIconButton(onClick)
}

/** Filled button with a label; grey and inert while not enabled. A small side padding leaves a narrow one (a caller's
 *  fixed width) room for its word. */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enabled: Boolean = true,
    height: Dp = 48.dp
) {
    // The height parameter is chained after the caller's modifier, and the default modifier fills
    // the width.
    Button(onClick = onClick, modifier = modifier.height(height), enabled = enabled, contentPadding = PaddingValues(horizontal = 4.dp)) {
        // A single line keeps the label from growing past the fixed height.
        Text(text, maxLines = 1)
    }
}

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) {
    // Takes every ActionButton default: full width, 48 dp high and enabled.
    ActionButton(text = text, onClick = onClick)
}

/** Outlined full-width button, the quieter partner of PrimaryButton. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit) {
    // Width is fixed here, while OutlinedTextButton alone sizes to its content unless a modifier
    // says otherwise.
    OutlinedTextButton(text = text, onClick = onClick, modifier = Modifier.fillMaxWidth())
}

@Composable
fun OutlinedTextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, height: Dp = 48.dp) {
    // The border is set explicitly in the primary color, and the label below uses the same color,
    // so outline and text match.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(height),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
    ) {
        Text(text, color = MaterialTheme.colorScheme.primary, maxLines = 1)
    }
}

/** Outlined full-width button with a leading icon. */
@Composable
fun OutlinedTextButtonBody(
    text: String,
    onClick: () -> Unit,
    iconRes: Int,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    height: Dp = 48.dp
) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(height),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
    ) {
        // The icon is decorative and has no content description, so screen readers announce only
        // the text.
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(8.dp))
        // Unlike OutlinedTextButton, this label has no line limit, so long text can wrap inside
        // the fixed height.
        Text(text, color = MaterialTheme.colorScheme.primary, style = textStyle)
    }
}

@Composable
fun TextButton(text: String, onClick: () -> Unit) = components.TextButton(text, onClick)

@Composable
fun ClickableIcon(iconRes: Int, onClick: () -> Unit) {
    // IconButton supplies the touch target and click handling; the icon itself has no content
    // description.
    IconButton(onClick = onClick) {
        Icon(painterResource(iconRes), contentDescription = null)
    }
}
