/*
 * Builds one padded form section for entering an address inside a lazy list item. The section
 * holds an auto-fill header, a two-field row, an address-detail field, a district field, a
 * conditional save checkbox and two pop-up lists. Each field value and checkbox state is read from
 * State objects handed to the constructor, while edits, checkbox toggles and list picks go through
 * private handlers into AddressAddViewModel setters and filters, so typed text only reappears once
 * those states change. The MutableState flags openFilterLayout and openDistrictFilterLayout are
 * written by focus handlers and read during composition to decide whether the two pop-up lists are
 * drawn.
 */
package features.booking_creation.presentation.ship.address.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import kotlin.text.Regex
import components.AutoFillInformation
import app.dialog.DecimalTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import kerry.express.th.mobile.tracking.R
import ui.theme.surfaceContainerHigh

/**
 * Holds no state of its own. The constructor supplies the observable values to render, the two
 * open flags it writes, the two lists for the pop-ups, the view model that receives changes and
 * the FocusManager used to drop focus after an address-book pick. Calling the instance as a
 * composable draws the form.
 */
internal class AddressAddContent(
    private val onSelectAddressClick: () -> Unit,
    private val nameState: State<String>,
    private val isAutoFillInformationExpanded: State<Boolean>,
    private val model: AddressAddViewModel,
    private val onNameFieldClick: () -> Unit,
    private val onPhoneFieldClick: () -> Unit,
    private val phoneState: State<String>,
    private val addressState: State<String>,
    private val isSelectAddress: State<Boolean>,
    private val openFilterLayout: MutableState<Boolean>,
    private val searchState: State<String>,
    private val districtState: State<String>,
    private val addressBookList: SnapshotStateList<AddressBookModel>,
    private val onAddressSearchClick: () -> Unit,
    private val addressDetailState: State<String>,
    private val districtHintState: State<String>,
    private val districtSearchData: State<String>,
    private val addressTypeState: State<String>,
    private val openDistrictFilterLayout: MutableState<Boolean>,
    private val addressTypeLabelState: State<String>,
    private val isSenderState: State<Boolean>,
    private val isReceiverState: State<Boolean>,
    private val addressResponseList: SnapshotStateList<AddressResponseModel>,
    private val focusManager: FocusManager

) {

    /**
     * Handler for the left field of the first row. The text is always stored with setName, and the
     * address-book list is re-filtered by the same text only while isSelectAddress is true, so
     * with it false typing never narrows that list.
     */
    private fun onSelectAddressChanged(it: String, isSelectAddress: State<Boolean>) {
        model.setName(it)

        if (isSelectAddress.value) {
            model.filterAddressBookList(it)
        }
    }

    /**
     * Mirrors the field's focus into openFilterLayout. That flag is one of the two conditions for
     * drawing the address-book dropdown, so losing focus hides it even while the list still has
     * entries.
     */
    private fun onFilterFocusChanged(filterFocus: MutableState<Boolean>, it: FocusState) {
        filterFocus.value = it.isFocused
    }

    private fun onPhoneChanged(it: String) {
        model.setPhone(it)
    }

    private fun onNameChanged(it: String) {
        model.setAddressInput(it)
    }

    /**
     * Passes the inverse of the current expanded value, so false gives setInProgress(true). The
     * header only changes once the model feeds the result back into isAutoFillInformationExpanded.
     */
    private fun toggleAutoFillInformation(expanded: State<Boolean>) {
         model.setInProgress(!expanded.value)
    }

    /**
     * Forwards the sender checkbox's new checked value unchanged to setDefaultAddress.
     */
    private fun onSenderSaveChecked(checked: Boolean) {
        model.setDefaultAddress(checked)
    }

    /**
     * Forwards the receiver checkbox's new checked value unchanged to setHasCod.
     */
    private fun onReceiverSaveChecked(checked: Boolean) {
        model.setHasCod(checked)
    }

    private fun onAddressDetailChanged(it: String) {
        model.setDetailText(it)
    }

    /**
     * Stores the typed district text first and then filters the district list with that same text,
     * so the list handed to the popup follows each keystroke.
     */
    private fun onDistrictChanged(it: String) {
        model.setAddressText(it)
        model.filterAddressList(it)
    }

    /**
     * The model and the search text arrive as parameters rather than from the fields. The caller
     * passes the class's own model and districtSearchData.
     */
    private fun onDistrictFocusChanged(
        filterFocus: MutableState<Boolean>,
        model: AddressAddViewModel,
        districtSearch: State<String>,
        it: FocusState
    ) {
        filterFocus.value = it.isFocused
        // Re-filtering when focus is gained fills the popup with matches for text already in the
        // field, for example a partial district name left from before, without waiting for another
        // keystroke. Losing focus only closes the popup.
        if (it.isFocused) {
            model.filterAddressList(districtSearch.value)
        }
    }

    /**
     * Order matters here. The form is filled from the chosen entry before the list is emptied, and
     * the empty list alone removes the dropdown, since it is drawn only while the list has
     * entries.
     */
    private fun onAddressBookItemSelected(it: AddressBookModel) {
        model.fillFromAddressBook(it)
        model.clearAddressBookList()
        // Drops focus from whichever field holds it. If that field reports the loss through
        // onFocusChanged, openFilterLayout turns false as well.
        focusManager.clearFocus()
    }

    /**
     * Reads many State values while composing, so a change to any of them recomposes this whole
     * section.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The header shows nameState but sends edits to setAddressInput. Its expand click asks
            // the model to flip the expanded value instead of changing it here.
            AutoFillInformation(
                value = nameState.value,
                onValueChange = { onNameChanged(it) },
                label = stringResource(R.string.auto_fill_information),
                expanded = isAutoFillInformationExpanded.value,
                onExpandClick = { toggleAutoFillInformation(isAutoFillInformationExpanded) },
                onSelectAddressClick = onSelectAddressClick
            )

            // Both fields have weight 1f, so after the 8dp spacer they split the remaining row
            // width equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                // Displays phoneState but writes through the name handler and takes its error text
                // from addressState. The address-book icon appears only in select-address mode;
                // otherwise iconRes is null. remember with no keys keeps one focus lambda across
                // recompositions.
                DecimalTextField(
                    value = phoneState.value,
                    onValueChange = { onSelectAddressChanged(it, isSelectAddress) },
                    label = stringResource(R.string.address_add_name),
                    modifier = Modifier.weight(1f),
                    iconRes = if (isSelectAddress.value) R.drawable.ic_address_book else null,
                    onIconClick = onNameFieldClick,
                    singleLine = true,
                    errorMessage = addressState.value,
                    regex = null,
                    onFocusChanged = remember {
                        { focusState: FocusState -> onFilterFocusChanged(openFilterLayout, focusState) }
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Displays searchState, writes through setPhone and takes its error text from
                // districtState. The pattern matches one or more digits or whitespace characters,
                // so 0812 345 678 matches and 08-1234 does not; maxLength is 10.
                DecimalTextField(
                    value = searchState.value,
                    onValueChange = { onPhoneChanged(it) },
                    label = stringResource(R.string.address_add_phone),
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.ic_contact,
                    onIconClick = onPhoneFieldClick,
                    singleLine = true,
                    errorMessage = districtState.value,
                    maxLength = 10,
                    regex = Regex("[\\d\\s]+"),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                )
            }

            // A Box draws later children on top of earlier ones at the same start position. The
            // address-book dropdown placed after this column therefore overlays the form fields
            // instead of pushing them down.
            Box(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Address detail text with maxLength 150. The leading search icon runs
                    // onAddressSearchClick instead of editing the text.
                    DecimalTextField(
                        value = addressDetailState.value,
                        onValueChange = { onAddressDetailChanged(it) },
                        label = stringResource(R.string.address_add_address),
                        iconRes = R.drawable.ic_search_field_leading,
                        onIconClick = onAddressSearchClick,
                        singleLine = true,
                        errorMessage = districtHintState.value,
                        maxLength = 150,
                        regex = null,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                    )

                    // District field: typing filters the district list, and focus changes open or
                    // close the popup. Unlike the first-row field, its focus lambda is not
                    // remembered, so a new one is created on each recomposition.
                    DecimalTextField(
                        value = districtSearchData.value,
                        onValueChange = { onDistrictChanged(it) },
                        label = stringResource(R.string.address_add_district),
                        trailingIcon = Icons.Filled.Search,
                        singleLine = true,
                        errorMessage = addressTypeState.value,
                        regex = null,
                        onFocusChanged = {
                            onDistrictFocusChanged(
                                openDistrictFilterLayout,
                                model,
                                districtSearchData,
                                it
                            )
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                    )

                    // Holds the save checkbox and the district popup. The popup is composed inside
                    // this Box, so it is anchored to the Box rather than to the district field.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // Senders get their own checkbox; receivers only when picking from the address book
                        if (addressTypeLabelState.value == "SENDER") {
                            Spacer(modifier = Modifier.height(8.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Checkbox(
                                    checked = isSenderState.value,
                                    onCheckedChange = { onSenderSaveChecked(it) },
                                    modifier = Modifier.size(24.dp)
                                )
                                Spacer(modifier = Modifier.width(12.dp))
                                Text(
                                    text = stringResource(R.string.save_sender_address),
                                    color = surfaceContainerHigh,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        } else {
                            // Outside the exact, case-sensitive label SENDER, the receiver
                            // checkbox appears only in select-address mode. Any other label with
                            // isSelectAddress false shows no checkbox at all.
                            if (isSelectAddress.value) {
                                Spacer(modifier = Modifier.height(8.dp))
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Checkbox(
                                        checked = isReceiverState.value,
                                        onCheckedChange = { onReceiverSaveChecked(it) },
                                        modifier = Modifier.size(24.dp)
                                    )
                                    Spacer(modifier = Modifier.width(12.dp))
                                    Text(
                                        text = stringResource(R.string.save_receiver_address),
                                        color = surfaceContainerHigh,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                        }

                        // Drawn only while openDistrictFilterLayout is true, which is the flag the
                        // district focus handler writes.
                        if (openDistrictFilterLayout.value) {
                            // Popup draws in its own window, so the district results float above
                            // the rest of the list instead of taking space in this layout.
                            Popup {
                                AddressAddSearchContent(
                                    addressResponseList,
                                    districtSearchData,
                                    model,
                                    focusManager
                                )
                            }
                        }
                    }
                }

                // Both conditions must hold: the list must contain entries and the first-row left
                // field must have focus. An empty list hides the dropdown even while that field is
                // focused.
                if (addressBookList.isNotEmpty() && openFilterLayout.value) {
                    // The dropdown receives the current phoneState text, which is the text shown
                    // in that left field. It reports a picked entry back through
                    // onAddressBookItemSelected.
                    AddressAddFilterContentList(addressBookList, phoneState.value) {
                        onAddressBookItemSelected(it)
                    }
                }
            }
        }
    }
}
