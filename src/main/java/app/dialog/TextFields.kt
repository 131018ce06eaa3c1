/*
 * Holds the text widgets: a filtered input field, search-term highlighting, price lines, an expand
 * toggle and a star rating. DecimalTextField is controlled: it shows the caller's value and
 * forwards only edits that pass its length and pattern checks, so a rejected keystroke leaves the
 * field unchanged. HighlightText builds its styled string once per text, term and color and reuses
 * it across recompositions. The other widgets draw only from their arguments and report taps
 * through callbacks, holding no state.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * Outlined text field, by default for decimal numbers. Typed text longer than maxLength or not
 * matching regex is dropped. A trailing icon (iconRes or trailingIcon) or a trailing text sits at
 * the end; supportingText or errorMessage goes below.
 */
@Composable
fun DecimalTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    trailingText: String? = null,
    trailingIcon: ImageVector? = null,
    iconRes: Int? = null,
    onIconClick: () -> Unit = {},
    supportingText: String? = null,
    errorMessage: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    regex: Regex? = null,
    singleLine: Boolean = true,
    onFocusChanged: (FocusState) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
) {
    // Only one trailing slot is used, in this order of precedence: iconRes, then trailingIcon,
    // then trailingText. For example, with iconRes and trailingText both set, only the icon shows.
    val trailing: (@Composable () -> Unit)? = when {
        iconRes != null -> { { IconButton(onClick = onIconClick) { Icon(painterResource(iconRes), contentDescription = null) } } }
        trailingIcon != null -> { { IconButton(onClick = onIconClick) { Icon(trailingIcon, contentDescription = null) } } }
        trailingText != null -> { { Text(trailingText) } }
        else -> null
    }
    // An error message takes the supporting-text slot. An empty error counts as none, so
    // supportingText shows in that case.
    val below = if (!errorMessage.isNullOrEmpty()) errorMessage else supportingText
    // An empty text skips the pattern check, so the field can always be cleared. For example, with
    // maxLength 5 and a digits-only regex, "12a" and "123456" are dropped while "" passes.
    OutlinedTextField(
        value = value,
        onValueChange = { text ->
            if (text.length <= maxLength && (text.isEmpty() || regex == null || regex.matches(text))) onValueChange(text)
        },
        modifier = modifier.fillMaxWidth().onFocusChanged(onFocusChanged),
        label = label?.let { { Text(it) } },
        placeholder = placeholder?.let { { Text(it) } },
        trailingIcon = trailing,
        supportingText = if (below.isNullOrEmpty()) null else { { Text(below) } },
        isError = !errorMessage.isNullOrEmpty(),
        singleLine = singleLine,
        keyboardOptions = keyboardOptions
    )
}

/** Text with every occurrence of searchText (ignoring case) drawn in highlightColor. */
@Composable
fun HighlightText(
    text: String,
    searchText: String,
    modifier: Modifier = Modifier,
    highlightColor: Color,
    style: TextStyle,
    color: Color,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Keyed on text, term and highlight color, so a change to any of them rebuilds the string. A
    // new style or text color alone reuses it, since those go only to Text.
    val annotated = remember(text, searchText, highlightColor) {
        buildAnnotatedString {
            var start = 0
            // An empty term is skipped because indexOf of an empty string matches at every
            // position. With start advancing by zero, the loop would never end.
            if (searchText.isNotEmpty()) {
                // For example, "banana" with term "an" hits at 1 and then 3, giving "b", "an", "",
                // "an", then the tail "a", so adjacent hits each get their own span.
                var hit = text.indexOf(searchText, 0, ignoreCase = true)
                while (hit >= 0) {
                    append(text.substring(start, hit))
                    // The highlighted piece is cut from text, not searchText, so the original case
                    // is kept.
                    withStyle(SpanStyle(color = highlightColor)) { append(text.substring(hit, hit + searchText.length)) }
                    start = hit + searchText.length
                    hit = text.indexOf(searchText, start, ignoreCase = true)
                }
            }
            // Appends what follows the last hit, or the whole text when there was no hit or the
            // term was empty.
            append(text.substring(start))
        }
    }
    Text(annotated, modifier = modifier, color = color, style = style, maxLines = maxLines, overflow = overflow)
}

/** A line of a price list: title at the start, text at the end. */
@Composable
fun TitledText(title: String, text: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        // Only the title takes weight, so a long title wraps while the amount keeps its full width
        // at the end.
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A label that toggles a section open or shut; the arrow shows only when isExpandable. */
@Composable
fun ExpandableText(text: String, onClick: () -> Unit, color: Color, expanded: Boolean, isExpandable: Boolean) {
    // When isExpandable is false the row is not clickable at all, so onClick is never called and
    // no arrow is drawn.
    Row(
        modifier = if (isExpandable) Modifier.clickable(onClick = onClick) else Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text, color = color, style = MaterialTheme.typography.bodyMedium)
        if (isExpandable) {
            Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null, tint = color)
        }
    }
}

/** Five stars; tapping the n-th sets the rating to n. */
@Composable
fun RatingBar(rating: Int, onRatingChanged: (Int) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A star is tinted primary when its number is at most rating, so a rating of 3 fills stars
        // 1 to 3. Taps only ever report 1 to 5, so a rating of 0 or less, which leaves every star
        // outlined, can only come from the caller.
        for (star in 1..5) {
            Icon(
                Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier.clickable { onRatingChanged(star) },
                tint = if (star <= rating) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
            )
        }
    }
}
