/*
 * Compose form fields that hold no text of their own. Each shows the value it is given and reports
 * edits, taps and focus through callbacks, so the caller must store new text and pass it back or
 * the field will not change. AppTextField is the base input, with length and pattern filtering and
 * focus reporting; InputTextField, AutoFillInformationLayout and AutoFillInformation build on it.
 * The remaining parts are picker rows, a switch row, a clickable list of addresses and a two-tab
 * selector that reports each tab's position.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import co.th.domain.entities.address.AddressResponseModel
import kerry.express.th.mobile.tracking.R

/** Outlined text field; typed text longer than maxLength or not matching regex is dropped. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    onTrailingIconClick: () -> Unit = {},
    isRequired: Boolean = false,
    errorMessage: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    regex: Regex? = null,
    onFocusChanged: (FocusState) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // Compose reports a field unfocused once as it is first laid out: only a field that had the focus reports leaving it
    val hadFocus = remember { mutableStateOf(false) }
    Column(modifier = modifier.padding(vertical = 4.dp)) {
        // An edit reaches onValueChange only if it is at most maxLength long and is empty, has no
        // regex to check, or fully matches regex; otherwise the field keeps its old value. With
        // maxLength 5 and regex \d*, typing "12a" or "123456" is dropped, while clearing to ""
        // always passes so the user can empty the field. A required label gets " *", so "Name"
        // shows as "Name *".
        OutlinedTextField(
            value = value,
            onValueChange = { text ->
                if (text.length <= maxLength && (text.isEmpty() || regex == null || regex.matches(text))) onValueChange(text)
            },
            modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused || hadFocus.value) onFocusChanged(it); hadFocus.value = it.isFocused },
            label = label?.let { { Text(if (isRequired) "$it *" else it) } },
            placeholder = placeholder?.let { { Text(it) } },
            leadingIcon = leadingIcon?.let { { Icon(painterResource(it), contentDescription = null) } },
            trailingIcon = trailingIcon?.let {
                { IconButton(onClick = onTrailingIconClick) { Icon(painterResource(it), contentDescription = null) } }
            },
            isError = !errorMessage.isNullOrEmpty(),
            singleLine = true,
            keyboardOptions = keyboardOptions
        )
        // The same non-empty errorMessage both sets isError on the field and prints below it in
        // the error color; null and "" show neither.
        if (!errorMessage.isNullOrEmpty()) {
            Text(errorMessage, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Text field of the batch item form; isNumeric brings up the decimal keyboard. */
@Composable
fun InputTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    isNumeric: Boolean = false,
    errorMessage: String? = null,
    onFocusChanged: (FocusState) -> Unit = {}
) {
    // Only the keyboard type changes with isNumeric. No regex or maxLength is passed, so pasted
    // letters are still accepted.
    AppTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        errorMessage = errorMessage,
        onFocusChanged = onFocusChanged,
        keyboardOptions = KeyboardOptions(keyboardType = if (isNumeric) KeyboardType.Decimal else KeyboardType.Text)
    )
}

/** A row that opens a picker: title, chosen value (or placeholder) and an optional second value. */
@Composable
fun SelectionField(
    title: String,
    onClick: () -> Unit,
    value: String? = null,
    placeholder: String = "",
    description: String? = null,
    isRequired: Boolean = false,
    secondaryValue: String? = null,
    onSecondaryValueClick: () -> Unit = {},
    isSecondaryValueDefault: Boolean = false,
    isSecondaryValueVisible: Boolean = false,
    onDescriptionClick: () -> Unit = {},
    isWarning: Boolean = false,
    showDescription: Boolean = true,
    enabled: Boolean = true
) {
    // clickable comes before padding, so the 8 dp around the content also responds to taps. With
    // enabled false, no tap reaches onClick.
    Column(modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 8.dp)) {
        Text(if (isRequired) "$title *" else title, style = MaterialTheme.typography.titleSmall)
        // The description shows only when showDescription is true and the text is non-empty. It
        // uses the error color when isWarning is set.
        if (showDescription && !description.isNullOrEmpty()) {
            Text(
                description,
                modifier = Modifier.clickable(onClick = onDescriptionClick),
                color = if (isWarning) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // A null or empty value shows the placeholder instead, in the outline color, so an
        // unchosen field looks dimmed.
        Text(
            if (value.isNullOrEmpty()) placeholder else value,
            color = if (value.isNullOrEmpty()) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        // The secondary value needs both isSecondaryValueVisible and a non-null secondaryValue.
        // isSecondaryValueDefault only dims it to the outline color.
        if (isSecondaryValueVisible && secondaryValue != null) {
            Text(
                secondaryValue,
                modifier = Modifier.clickable(onClick = onSecondaryValueClick),
                color = if (isSecondaryValueDefault) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/** Title with a switch; an icon after the title when iconRes is given. */
@Composable
fun SwitchField(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    description: String? = null,
    iconRes: Int? = null,
    onIconClick: () -> Unit = {}
) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // The weight takes all the width left after the switch, which keeps the switch at the end
        // of the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                // Without iconRes no IconButton is added, so onIconClick can never fire.
                if (iconRes != null) {
                    IconButton(onClick = onIconClick) { Icon(painterResource(iconRes), contentDescription = null) }
                }
            }
            if (!description.isNullOrEmpty()) {
                Text(description, style = MaterialTheme.typography.bodySmall)
            }
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** Free text that the form fills itself from; expanded shows the text box, collapsed only the header. */
@Composable
fun AutoFillInformationLayout(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    expanded: Boolean,
    onExpandClick: () -> Unit,
    onClearClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The whole header row toggles expansion. The "-" or "+" mark only shows the current
        // state, and the caller holds expansion itself.
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onExpandClick), verticalAlignment = Alignment.CenterVertically) {
            Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            Text(if (expanded) "-" else "+", style = MaterialTheme.typography.titleSmall)
        }
        if (expanded) {
            AppTextField(value = value, onValueChange = onValueChange, trailingIcon = null)
            // The field does not clear itself: "X" only calls onClearClick, and the caller must
            // set value to empty.
            androidx.compose.material3.TextButton(onClick = onClearClick) { Text("X") }
        }
    }
}

/**
 * Unlike AutoFillInformationLayout, only the label toggles expansion. The "..." button calls
 * onSelectAddressClick instead of clearing, and it stays visible while collapsed.
 */
@Composable
fun AutoFillInformation(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    expanded: Boolean,
    onExpandClick: () -> Unit,
    onSelectAddressClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, modifier = Modifier.weight(1f).clickable(onClick = onExpandClick), style = MaterialTheme.typography.titleSmall)
            androidx.compose.material3.TextButton(onClick = onSelectAddressClick) { Text("...") }
        }
        if (expanded) {
            // Uses the AppTextField defaults, so there is no length or pattern filter.
            AppTextField(value = value, onValueChange = onValueChange)
        }
    }
}

/** The districts that match the typed text; a tap picks one. */
@Composable
fun DistrictFilterLayout(
    addressList: List<AddressResponseModel>,
    searchText: String,
    onSelect: (AddressResponseModel) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Each given address becomes one row in list order, its parts joined by fullText with a
        // single space. clickable comes before padding, so the padded area also picks the address.
        addressList.forEach { address ->
            Text(
                address.fullText(" "),
                modifier = Modifier.fillMaxWidth().clickable { onSelect(address) }.padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/** The two batch send types (send parcel, pickup request) as tabs, each with an info mark. */
@Composable
fun BatchSendTypeSelectorTabs(
    selectedTabIndex: Int,
    onFirstTabPositioned: (LayoutCoordinates) -> Unit,
    onSecondTabPositioned: (LayoutCoordinates) -> Unit,
    onInfoClick: (Int) -> Unit,
    onTabSelected: (Int) -> Unit
) {
    // Index 0 is send parcel and index 1 is pickup request; selectedTabIndex and every callback
    // use these indices.
    val titles = listOf(stringResource(R.string.batch_send_type_send_parcel), stringResource(R.string.batch_send_type_pickup_request))
    TabRow(selectedTabIndex = selectedTabIndex) {
        // Tab 0 reports its layout coordinates to onFirstTabPositioned and any other index to
        // onSecondTabPositioned whenever it is positioned, so the caller can place things relative
        // to each tab.
        titles.forEachIndexed { index, title ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onTabSelected(index) },
                modifier = Modifier.onGloballyPositioned(if (index == 0) onFirstTabPositioned else onSecondTabPositioned)
            ) {
                Row(modifier = Modifier.padding(12.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Text(title)
                    // The mark has its own clickable, which takes the tap, so touching "(i)" calls
                    // onInfoClick with the tab index instead of selecting the tab.
                    Text(" (i)", modifier = Modifier.clickable { onInfoClick(index) })
                }
            }
        }
    }
}
