/*
 * Compose UI for a screen that adds or edits a sender or recipient address, plus the rows and
 * dropdown lists it shows. AddressAddScreen collects the AddressAddViewModel state flows, builds a
 * title from addressType and isEditMode, and passes the collected State objects, its own
 * remembered visibility flags and the model to the form and history composables. Those composables
 * write back through the model or the flags. Both dropdown lists use the same layout: a 140dp-high
 * surface with an always-visible scrollbar, holding either address-book entries or district
 * results with searchText highlighted. Row builders remember their derived name, phone and address
 * strings per data object.
 */
package features.booking_creation.presentation.ship.address.add

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.ActionButton
import app.dialog.HighlightText
import app.dialog.PrimaryButton
import app.dialog.SecondaryButton
import app.dialog.TopAppBar
import app.dialog.confirmDialog
import app.dialog.titledConfirmDialog
import kerry.express.th.mobile.tracking.R
import theme.HighlightColor
import theme.TextPrimary
import theme.TextSecondary
import theme.TextTertiary
import theme.itemFontSize
import app.util.formatPhoneNumber
import app.util.joinNonEmpty
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import my.nanihadesuka.compose.LazyColumnScrollbar
import my.nanihadesuka.compose.ScrollbarSettings

/**
 * Displays a list of address book items in a scrollable box with a highlighted search text.
 *
 * @param dataList List of address book items.
 * @param searchText Text to highlight in each address.
 * @param onItemClick Callback when an address item is clicked.
 */
@Composable
fun AddressAddFilterContentList(
    dataList: List<AddressBookResponseModel.AddressBookModel>,
    searchText: String,
    onItemClick: (AddressBookResponseModel.AddressBookModel) -> Unit
) {
    // The same state instance must go to both LazyColumnScrollbar and the LazyColumn inside it,
    // because the scrollbar reads its thumb position from this state.
    val listState = rememberLazyListState()

    // Container surface for the dropdown
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
        color = Color.White,
        shadowElevation = 8.dp
    ) {
        // Scrollbar wrapper around the list
        LazyColumnScrollbar(
            state = listState,
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .padding(vertical = 4.dp),
            settings = ScrollbarSettings.Default.copy(
                alwaysShowScrollbar = true,
                thumbUnselectedColor = Color(0x33808080),
                thumbSelectedColor = Color(0x33808080)
            )
        ) {
            // The 140dp height on the scrollbar wrapper caps this list, so a long result list
            // scrolls inside the dropdown instead of growing the form.
            LazyColumn(state = listState) {
                // No key is given, so rows are identified by their position in dataList; if the
                // list is replaced, each slot recomposes with the new entry at that index.
                items(dataList) { item ->
                    AddressBookItem(item, searchText, onItemClick)
                }
            }
        }
    }
}

/**
 * Draws one history entry as an icon followed by name, first phone number and address. onItemClick
 * takes no argument, so the caller must bind the entry it belongs to.
 */
@Composable
fun AddressHistoryRow(
    data: AddressBookResponseModel.AddressBookModel,
    onItemClick: () -> Unit
) {
    // Each value is keyed on data, so it is recomputed only when a different entry is passed. A
    // missing profile or fullName gives an empty name.
    val name = remember(data) { data.personalProfile?.fullName ?: "" }
    // Only the first number is shown. A null list and an empty list both fall back to "" before
    // formatPhoneNumber is applied, because getOrNull(0) returns null for an empty list.
    val phone = remember(data) { (data.phoneNumbers?.getOrNull(0) ?: "").formatPhoneNumber() }
    val address = remember(data) {
        // Passes the localized detail and subAddress to joinNonEmpty with a single space as the
        // separator.
        joinNonEmpty(" ", data.address?.detail?.getLocalize(), data.address?.subAddress())
    }

    // The two padding calls add 16dp above and 8dp below. clickable comes after them, so only the
    // area inside the padding reacts to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(bottom = 8.dp)
            .clickable { onItemClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_address_history),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column all the width left after the 20dp icon and the 8dp
        // spacer.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // The name is weighted with fill = false. The unweighted phone text is measured
                // first and keeps its full width, the name shrinks and ellipsizes in what remains,
                // and a short name does not stretch, so the phone sits right after it.
                Text(
                    text = name,
                    modifier = Modifier.weight(1f, false),
                    color = TextPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The phone text has no overflow setting, so it is never shortened here; only the
                // name gives up space.
                Text(
                    text = phone,
                    modifier = Modifier.wrapContentWidth(Alignment.End),
                    color = TextSecondary,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // The address has no maxLines, so a long address wraps onto as many lines as it needs.
            Text(
                text = address,
                color = TextSecondary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}


/**
 * Composable screen for adding or editing an address.
 * Contains fields for contact/person info, address, and contact details.
 * Optionally shows the address history list and controls for save, reset and delete.
 *
 * @param model ViewModel managing the screen state and logic.
 * @param onBack Callback when back button is pressed.
 * @param onConfirm Callback of the auto-fill confirm button.
 * @param onNavigateToAddressList Callback of the name field's address book icon.
 * @param onPickContact Callback of the phone field's contacts icon.
 * @param onCurrentLocationClick Callback of the address field's location icon.
 * @param onBatchShipClick Not used here.
 * @param onSelectAddressClick Callback when the bottom action button is clicked.
 */
@Composable
fun AddressAddScreen(
    model: AddressAddViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onNavigateToAddressList: () -> Unit = {},
    onPickContact: () -> Unit = {},
    onCurrentLocationClick: () -> Unit = {},
    onBatchShipClick: () -> Unit = {},
    onSelectAddressClick: () -> Unit = {}
) {
    // The Context is needed because the title is built inside a remember block, and that block's
    // calculation cannot call stringResource, which is a composable function.
    val context = LocalContext.current
    // The State object itself is kept so it can go to AddressAddContent and AddressListContent.
    // The delegated value on the next line drives the title and the delete dialog.
    val addressTypeState = model.addressType.collectAsState()
    val addressType by addressTypeState
    val isEditMode by model.isEditMode.collectAsState()
    val isSelectAddress = model.isPersonalProfile.collectAsState()
    val isInputFocused by model.isSearching.collectAsState()
    val isAutoFillInformationExpanded = model.isLoading.collectAsState()
    val autoFillInformationData = model.addressInput.collectAsState()
    val nameData = model.name.collectAsState()
    val phoneData = model.phone.collectAsState()
    val addressData = model.detail.collectAsState()
    model.hasCod.collectAsState()
    val isDefaultAddress = model.isDefaultAddress.collectAsState()
    val isSaveAddress = model.hasCod.collectAsState()

    // These are remembered with no keys, so each holds the object the model exposed on first
    // composition. A later reassignment of the model property would not reach this screen.
    val addressHistoryListData = remember { model.addressBookList }
    val addressFilterListData = remember { model.addressBookFilterList }
    val districtSearchData = model.addressDistrictState.collectAsState()
    val allDistrictFilterListData = remember { model.districtAddressFilterList }
    val validateNameHintText = model.fullNameError.collectAsState()
    val validatePhoneHintText = model.phoneError.collectAsState()
    val validateAddressHintText = model.detailError.collectAsState()
    val validateDistrictHintText = model.subDistrictError.collectAsState()
    // These four flags are owned by this composable and passed down as MutableState, so child
    // composables and dialogs can both read and change the visibility they control.
    val showConfirmDialogState = remember { mutableStateOf(false) }
    val openFilterLayout = remember { mutableStateOf(false) }
    val openDeleteDialog = remember { mutableStateOf(false) }
    val openDistrictFilterLayout = remember { mutableStateOf(false) }
    // The title is keyed on addressType and isEditMode. For example, "RECIPIENT" with isEditMode
    // false gives ttl_history_recipient. Any type other than "SENDER" or "RECIPIENT" gives an
    // empty title.
    val type = remember(addressType, isEditMode) {
        when (addressType) {
            "SENDER" -> {
                if (isEditMode) {
                    context.getString(R.string.ttl_edit_add_address_sender)
                } else {
                    context.getString(R.string.ttl_history_sender)
                }
            }

            "RECIPIENT" -> {
                if (isEditMode) {
                    context.getString(R.string.ttl_edit_add_address_recipient)
                } else {
                    context.getString(R.string.ttl_history_recipient)
                }
            }

            else -> ""
        }
    }

    val focusManager = LocalFocusManager.current
    // The effect restarts on every change of isSearching. It also runs on first composition, so if
    // the flag starts out false, focus is cleared right away.
    LaunchedEffect(isInputFocused) {
        if (!isInputFocused) {
            // Clear focus from all fields once the flag turns false
            focusManager.clearFocus()
        }
    }
    // --- Main layout with top bar, actions and form ---
    Scaffold(
        topBar = {
            TopAppBar(
                title = type,
                navigationIcon = {
                    ActionButton(onBack)
                },
                actions = {
                    TitleBarActionContent(showConfirmDialogState)(this)
                }
            )
        }
    ) {
        // Confirm dialog for resetting the form
        confirmDialog(showConfirmDialogState, onDismiss = {}, onConfirm = { model.resetForm() })
        // This dialog appears only after the edit-mode delete button sets openDeleteDialog to
        // true. Passing addressType lets it choose sender or recipient texts.
        ConfirmAddressDialog(
            openDeleteDialog,
            addressType,
            { model.deleteAddressBook() }
        )

        // padding(it) applies the Scaffold's inner padding, so the form starts below the top bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(it)
        ) {
            // The form and the history list share one LazyColumn. The button Box declared after it
            // in the same parent Box is drawn on top, anchored to the bottom.
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Main address add content (form)
                item {
                    // AddressAddContent returns a function over the item scope, which is invoked
                    // with this. Its arguments are positional, so their order must match its
                    // parameter list exactly.
                    AddressAddContent(
                        onConfirm,
                        autoFillInformationData,
                        isAutoFillInformationExpanded,
                        model,
                        onNavigateToAddressList,
                        onPickContact,
                        nameData,
                        validateNameHintText,
                        isSelectAddress,
                        openFilterLayout,
                        phoneData,
                        validatePhoneHintText,
                        addressFilterListData,
                        onCurrentLocationClick,
                        addressData,
                        validateAddressHintText,
                        districtSearchData,
                        validateDistrictHintText,
                        openDistrictFilterLayout,
                        addressTypeState,
                        isDefaultAddress,
                        isSaveAddress,
                        allDistrictFilterListData,
                        focusManager
                    )(this)
                }
                // If there are address history entries, show them
                if (addressHistoryListData.isNotEmpty()) {
                    // The spacers around the history block are emitted only when there are history
                    // entries, so an empty history leaves no gap.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    item {
                        // AddressListContent uses the same pattern: it returns a function that is
                        // invoked with the item scope.
                        AddressListContent(
                            addressHistoryListData,
                            addressTypeState,
                            model
                        )(this)
                    }
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }

            // Action buttons at the bottom center
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // The Column stacks the primary button and, in edit mode only, the delete button.
                Column(
                    modifier = Modifier
                ) {
                    // Show 'Save' or other label based on mode
                    PrimaryButton(
                        stringResource(
                            if (isEditMode) {
                                // In edit mode the primary button reads as save; otherwise it uses
                                // the confirm label. Both cases call onSelectAddressClick.
                                R.string.xml_fields_save_address
                            } else {
                                R.string.xml_cta_confirm_add_ticket
                            }
                        ),
                        onSelectAddressClick
                    )
                    // In edit mode, show a button that opens the delete dialog
                    if (isEditMode) {
                        // The spacer is inside the same condition, so no empty gap appears below
                        // the primary button outside edit mode.
                        Spacer(modifier = Modifier.height(16.dp))
                        // This button only opens the dialog. Deletion runs through
                        // model.deleteAddressBook only after the dialog confirms.
                        SecondaryButton(
                            stringResource(R.string.xml_cta_delete_address),
                            { openDeleteDialog.value = true }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a confirm dialog for deleting the sender or recipient address.
 *
 * @param dialogState Controls visibility.
 * @param addressType Type of the address.
 * @param onConfirmClick Callback on confirm.
 */
@Composable
fun ConfirmAddressDialog(
    dialogState: MutableState<Boolean>,
    addressType: String,
    onConfirmClick: () -> Unit
) {
    // Any value other than "SENDER", including an empty or unknown type, selects the recipient
    // title and message.
    val title = when (addressType) {
        "SENDER" -> stringResource(R.string.ttl_delete_address_sender)
        else -> stringResource(R.string.ttl_delete_address_recipient)
    }
    val msg = when (addressType) {
        "SENDER" -> stringResource(R.string.msg_edit_add_address_sender)
        else -> stringResource(R.string.msg_edit_add_address_recipient)
    }

    // titledConfirmDialog receives dialogState directly, so visibility is read from and changed
    // through the same flag the delete button sets.
    titledConfirmDialog(
        showDialog = dialogState,
        icon = R.drawable.ic_delete_address,
        title = title,
        message = msg,
        onConfirm = onConfirmClick
    )
}

/**
 * Single address item row in auto-complete dropdown.
 *
 * @param data Address data.
 * @param searchText Search term to highlight.
 * @param onItemClick Callback when selected.
 */
@Composable
fun AddressSearchItem(
    data: AddressResponseModel,
    searchText: String,
    onItemClick: (AddressResponseModel) -> Unit
) {
    // The string is keyed on data and built as sub-district, district, province and post code
    // separated by commas, for example "A, B, C, 12345".
    val fullAddress = remember(data) {
        "${data.subDistrict?.getLocalize()}, ${data.district?.getLocalize()}, " +
            "${data.province?.getLocalize()}, ${data.postCode}"
    }
    // The whole row is clickable and hands the full AddressResponseModel back, so the caller
    // receives every field, not only the displayed text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clickable { onItemClick(data) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_district),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        // A 2dp gap separates the 24dp district icon from the highlighted text.
        Spacer(modifier = Modifier.width(2.dp))

        // With weight(1f), the highlighted address takes all width after the icon, and matches of
        // searchText are colored with HighlightColor.
        HighlightText(
            fullAddress,
            searchText,
            Modifier.weight(1f),
            HighlightColor,
            MaterialTheme.typography.headlineSmall.copy(fontSize = itemFontSize()),
            TextPrimary
        )
    }
}


/**
 * Displays filtered list of addresses in dropdown.
 *
 * @param dataList Matching addresses.
 * @param searchText Search text to highlight.
 * @param onItemClick Callback when item clicked.
 */
@Composable
fun AddressAddDistrictFilterContentList(
    dataList: List<AddressResponseModel>,
    searchText: String,
    onItemClick: (AddressResponseModel) -> Unit
) {
    // This surface differs from the address-book dropdown only in its 16dp horizontal padding,
    // which insets it from the screen edges.
    val listState = rememberLazyListState()

    // Container surface for the dropdown
    Surface(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
        color = Color.White,
        shadowElevation = 8.dp
    ) {
        // Scrollbar wrapper around the list
        LazyColumnScrollbar(
            state = listState,
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .padding(vertical = 4.dp),
            settings = ScrollbarSettings.Default.copy(
                alwaysShowScrollbar = true,
                thumbUnselectedColor = Color(0x33808080),
                thumbSelectedColor = Color(0x33808080)
            )
        ) {
            // Rows are identified by position here too, because no key function is given.
            LazyColumn(state = listState) {
                items(dataList) { item ->
                    AddressSearchItem(item, searchText, onItemClick)
                }
            }
        }
    }
}

/**
 * Single address book entry in auto-complete dropdown.
 *
 * @param data Address book entry.
 * @param searchText Text to highlight.
 * @param onItemClick Callback when selected.
 */
@Composable
fun AddressBookItem(
    data: AddressBookResponseModel.AddressBookModel,
    searchText: String,
    onItemClick: (AddressBookResponseModel.AddressBookModel) -> Unit
) {
    // These derivations match AddressHistoryRow: an empty name when the profile is missing, the
    // first phone or "", and the address text built by joinNonEmpty.
    val name = remember(data) { data.personalProfile?.fullName ?: "" }
    val phone = remember(data) { (data.phoneNumbers?.getOrNull(0) ?: "").formatPhoneNumber() }
    val address = remember(data) {
        joinNonEmpty(" ", data.address?.detail?.getLocalize(), data.address?.subAddress())
    }

    // clickable follows the vertical padding, so the 4dp bands above and below the entry do not
    // react to taps. Tapping the entry passes the whole entry to onItemClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clickable { onItemClick(data) }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            // Only the name is passed to HighlightText with searchText; the phone and address are
            // plain Text and are never highlighted.
            HighlightText(
                name,
                searchText,
                Modifier.weight(1f, false),
                HighlightColor,
                MaterialTheme.typography.headlineSmall.copy(fontSize = itemFontSize()),
                TextPrimary,
                1,
                TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = phone,
                modifier = Modifier.wrapContentWidth(Alignment.End),
                color = TextPrimary,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        // The address is limited to two lines and ellipsized, unlike the history row, where it
        // wraps freely.
        Text(
            text = address,
            color = TextTertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
