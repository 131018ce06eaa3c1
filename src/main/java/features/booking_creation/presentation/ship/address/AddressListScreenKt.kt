/*
 * Builds the address book screen in Jetpack Compose: a two-page pager of sender (page 0) and
 * receiver (page 1) addresses, with search, per-row set-default, edit and delete actions,
 * confirmation dialogs, a skeleton placeholder and empty states. addressListScreen owns the pager
 * and the search field, keeps the view model's selected tab and filter in step with them, and
 * passes each page to AddressListPagerContent. addressListContent picks one of four views for a
 * page: skeleton, list, search miss or empty. Dialogs get the address they act on through
 * viewModel.selectedAddress. The set-as-default action stores the address there before opening its
 * dialog, and both dialog confirmations read it back.
 */
package features.booking_creation.presentation.ship.address

import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kerry.express.th.mobile.tracking.R
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import components.AppTextField
import components.AppTopBar
import components.ConfirmationDialog
import app.dialog.HighlightText
import app.dialog.OutlinedTextButton
import components.PrimaryButton
import app.dialog.TabBar
import components.TwoButtonDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import theme.PrimaryColor
import theme.TextPrimaryColor
import theme.TextSecondaryColor
import app.util.formatPhoneNumber
import app.util.joinNonEmpty
import util.orZero

/**
 * Runs after the user confirms "set as default". It passes the address stored by the row's
 * set-as-default action, together with this page's isRefreshing flag, to updateAddressBook, so the
 * view model can switch the page to the skeleton. Nothing happens when no address is selected.
 */
private fun refreshAddresses(viewModel: AddressListViewModel, isRefreshing: MutableState<Boolean>) {
    val selectedAddress = viewModel.selectedAddress.value
    // The null check skips the update when nothing is selected, rather than passing null to
    // updateAddressBook.
    if (selectedAddress != null) {
        viewModel.updateAddressBook(selectedAddress, true, isRefreshing)
    }
}

/**
 * Adds one row per address to the caller's LazyColumn scope and then a trailing 16 dp spacer, so
 * the last row is not flush with the pager's bottom edge. Each row's callbacks capture that row's
 * item, so a click always reports the address it was drawn for.
 */
private fun addressItems(
    list: List<AddressBookModel>,
    tabIndex: Int,
    searchText: String,
    onItemClick: (AddressBookModel) -> Unit,
    viewModel: AddressListViewModel,
    openSetAsDefaultDialog: MutableState<Boolean>,
    onEditClick: (AddressBookModel) -> Unit,
    onDeleteClick: (AddressBookModel) -> Unit,
    lazyListScope: LazyListScope
) {
    lazyListScope.itemsIndexed(
        items = list,
        key = { index, item -> itemKey(index, item) }
    ) { _, item ->
        addressItem(
            tabIndex = tabIndex,
            data = item,
            searchText = searchText,
            onClick = { onItemClick(item) },
            onSetAsDefault = {
                viewModel.setSelectedAddress(item)
                openSetAsDefaultDialog.value = true
            },
            onEdit = { onEditClick(item) },
            onDelete = { onDeleteClick(item) },
        )
    }
    lazyListScope.item {
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Keys each row by the address id through orZero rather than by position. Compose then keeps a
 * row's state with the same address when filtering removes or reorders entries.
 */
private fun itemKey(i: Int, item: AddressBookModel): Any {
    return item.id.orZero()
}

/**
 * Setting the text to empty makes addressListScreen's LaunchedEffect on the search text run
 * filterAddresses("") again, so the full list returns and the search-miss view goes away.
 */
private fun clearSearch(viewModel: AddressListViewModel) {
    viewModel.setSearchText("")
}

/**
 * Draws one address row: the name and the phone on the first line with action icons at the right,
 * and the address on a second line. The search text is passed to each HighlightText so matches can
 * be marked in all three texts. A tap anywhere outside the icons calls onClick.
 */
@Composable
fun addressItem(
    tabIndex: Int,
    data: AddressBookModel,
    searchText: String,
    onClick: () -> Unit = {},
    onSetAsDefault: () -> Unit = {},
    onEdit: () -> Unit = {},
    onDelete: () -> Unit = {}
) {
    // Each remember(data) block recomputes only when a different address object arrives, not on
    // every recomposition. A missing profile or name gives an empty string rather than null.
    val name = remember(data) { data.personalProfile?.fullName ?: "" }
    // Only the first phone number is shown. With a null or empty list, getOrNull(0) yields null,
    // and the empty string is formatted instead.
    val phone = remember(data) { (data.phoneNumbers?.getOrNull(0) ?: "").formatPhoneNumber() }
    val address = remember(data) {
        // Joins the localized detail line and the sub-address with a single space, so both parts
        // appear on one line.
        joinNonEmpty(
            " ",
            data.address?.detail?.getLocalize(),
            data.address?.subAddress()
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 16.dp)
            .padding(bottom = 8.dp)
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name takes weight without fill, so it uses only the width it needs and
                // leaves room for the phone after it.
                HighlightText(
                    name,
                    searchText,
                    Modifier.weight(1f, fill = false),
                    PrimaryColor,
                    MaterialTheme.typography.titleLarge,
                    TextPrimaryColor,
                    1,
                    TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.width(8.dp))
                HighlightText(
                    text = phone,
                    searchText = searchText,
                    highlightColor = PrimaryColor,
                    style = MaterialTheme.typography.bodyMedium,
                    color = TextSecondaryColor
                )
            }
            Row(horizontalArrangement = Arrangement.End) {
                // Only the first tab offers choosing a default address
                if (tabIndex == 0) {
                    // isDefault is compared with true, so a null flag shows the unselected icon,
                    // the same as false.
                    Image(
                        painter = painterResource(
                            if (data.isDefault == true) R.drawable.ic_default_selected else R.drawable.ic_default_unselected
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = onSetAsDefault)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Image(
                    painter = painterResource(R.drawable.ic_edit),
                    contentDescription = stringResource(R.string.edit),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onEdit)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    painter = painterResource(R.drawable.ic_delete),
                    contentDescription = stringResource(R.string.delete),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onDelete)
                )
            }
        }
        HighlightText(
            text = address,
            searchText = searchText,
            highlightColor = PrimaryColor,
            style = MaterialTheme.typography.bodySmall,
            color = TextSecondaryColor
        )
    }
}

/**
 * Confirmation for deleting an address. Tab 0 gets the sender wording; every other index,
 * including 1, gets the receiver wording. Whether the dialog is shown, and how it closes, is left
 * to ConfirmationDialog through dialogState.
 */
@Composable
fun deleteAddressDialog(
    dialogState: MutableState<Boolean>,
    tabIndex: Int,
    onConfirmClick: () -> Unit
) {
    val title = stringResource(
        when (tabIndex) {
            0 -> R.string.delete_sender_address_title
            else -> R.string.delete_receiver_address_title
        }
    )
    val message = stringResource(
        when (tabIndex) {
            0 -> R.string.delete_sender_address_message
            else -> R.string.delete_receiver_address_message
        }
    )
    ConfirmationDialog(
        dialogState = dialogState,
        icon = R.drawable.ic_delete_dialog,
        title = title,
        message = message,
        onConfirmClick = onConfirmClick
    )
}

/**
 * Renders nothing while dialogState is false. Of its two callbacks, the first only closes the
 * dialog. The second closes it first and then runs onConfirmClick, so the dialog is already
 * dismissed when the refresh starts.
 */
@Composable
fun setDefaultDialog(
    dialogState: MutableState<Boolean>,
    onConfirmClick: () -> Unit
) {
    if (dialogState.value) {
        TwoButtonDialog(
            R.drawable.ic_dialog_confirm,
            stringResource(R.string.set_default_address_title),
            stringResource(R.string.set_default_address_message),
            stringResource(R.string.confirm),
            stringResource(R.string.cancel),
            { dialogState.value = false },
            {
                dialogState.value = false
                onConfirmClick()
            },
            false,
            false
        )
    }
}

/**
 * Shown when a page has no addresses and no search text is entered. Type 0 uses the sender title
 * and any other value uses the receiver title; the description is shared.
 */
@Composable
fun emptyState(type: Int) {
    // The 50 dp bottom padding lifts the centred content above the true middle of the page.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 50.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.img_empty_address),
                contentDescription = null,
                modifier = Modifier.size(160.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(
                    when (type) {
                        0 -> R.string.empty_sender_address_title
                        else -> R.string.empty_receiver_address_title
                    }
                ),
                color = TextPrimaryColor,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.empty_address_description),
                color = TextSecondaryColor,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Shown when a search leaves a page empty. The searched text is placed into the title's format
 * string, so a search for "abc" appears inside that title. The button hands control to
 * onClearSearchClick.
 */
@Composable
fun searchEmptyState(text: String, onClearSearchClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 50.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.img_search_empty),
                contentDescription = null,
                modifier = Modifier.size(160.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.search_not_found_title, text),
                color = TextPrimaryColor,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.search_not_found_description),
                color = TextSecondaryColor,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(32.dp))
            OutlinedTextButton(
                text = stringResource(R.string.clear_search),
                onClick = onClearSearchClick,
                modifier = Modifier.width(150.dp),
                height = 40.dp
            )
        }
    }
}

/**
 * Hosts the whole address book. The pager's current page drives viewModel.setSelectedTab, and the
 * search text drives viewModel.filterAddresses. The selected tab picks the delete dialog wording
 * and the add button label. Each pager page is drawn by AddressListPagerContent, which shares this
 * screen's delete dialog state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun addressListScreen(
    viewModel: AddressListViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
    onAddressClick: (AddressBookModel) -> Unit = {},
    onEdit: (AddressBookModel) -> Unit = {},
    onAddClick: () -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    val searchTextState by viewModel.searchText.collectAsState()
    val selectedTab by viewModel.selectedTab.collectAsState()

    // The pager has a fixed count of two pages and starts at the view model's tab. The initial
    // page is only read on first creation, so later changes to selectedTab do not move the pager;
    // the pager moves the tab instead.
    val pagerState = rememberPagerState(initialPage = selectedTab) { 2 }
    val isLoading by viewModel.isLoading.collectAsState()
    // Each list reference is read from the view model once and kept across recompositions. Later
    // updates must therefore come through that same object, not through a new property value.
    val filteredSenderAddresses = remember { viewModel.filteredSenderAddresses }
    val filteredReceiverAddresses = remember { viewModel.filteredRecipientAddresses }
    val openDeleteDialog = remember { mutableStateOf(false) }

    // Runs on every settled page change, whether from a swipe or a tab click, so the view model's
    // tab always follows the pager.
    LaunchedEffect(pagerState.currentPage) {
        Log.d("AddressListScreen", "page: ${pagerState.currentPage}")
        viewModel.setSelectedTab(pagerState.currentPage)
    }

    val focusManager = LocalFocusManager.current
    // When loading finishes, focus is cleared from the search field.
    LaunchedEffect(isLoading) {
        if (!isLoading) {
            focusManager.clearFocus()
        }
    }

    // Runs on first composition and on each search text change, so filtering starts with the
    // initial text and follows every keystroke.
    LaunchedEffect(searchTextState) {
        viewModel.filterAddresses(searchTextState)
    }

    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.address_book_title),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { padding ->
        deleteAddressDialog(
            dialogState = openDeleteDialog,
            tabIndex = selectedTab,
            onConfirmClick = {
                val selectedAddress = viewModel.selectedAddress.value
                if (selectedAddress != null) {
                    // The delete acts only on the address currently held in selectedAddress. With
                    // no selection the confirmation deletes nothing.
                    viewModel.deleteAddress(selectedAddress.id.orZero())
                }
            }
        )
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(padding)
                .padding(16.dp)
        ) {
            val tabNames = listOf(
                stringResource(R.string.sender_tab),
                stringResource(R.string.receiver_tab)
            )
            // A tab click only animates the pager. The view model's tab is updated afterwards by
            // the LaunchedEffect on currentPage, so tab state has a single source.
            TabBar(
                tabNames,
                pagerState.currentPage,
                false,
                onTabClick = { page ->
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(page)
                    }
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Each keystroke goes to setSearchText. The field shows searchTextState from the view
            // model, so it updates only after the view model emits the new text.
            AppTextField(
                value = searchTextState,
                onValueChange = { newValue -> viewModel.setSearchText(newValue) },
                placeholder = stringResource(R.string.search_address_hint),
                leadingIcon = R.drawable.ic_search,
                trailingIcon = null,
                onFocusChanged = {},
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                )
            )

            // The pager gets weight(1f), so it fills whatever height the tab bar, the search field
            // and the add button leave.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { page ->
                AddressListPagerContent(viewModel, filteredSenderAddresses, onAddressClick, onEdit, filteredReceiverAddresses,
                    rememberUpdatedState(searchTextState), openDeleteDialog).pageContent(this, page)
            }

            // Label only: onAddClick receives no tab. A caller needing the tab must read it from
            // the view model.
            PrimaryButton(
                text = stringResource(
                    if (selectedTab == 0) R.string.add_sender_address else R.string.add_receiver_address
                ),
                onClick = onAddClick
            )
        }
    }

}

/**
 * Four placeholder rows stand in for a page while isRefreshing is true.
 */
@Composable
fun skeletonList(type: Int, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize()) {
        repeat(4) {
            skeletonItem(
                type, Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
    }
}

/**
 * Draws one placeholder shaped like an address row. Type 0 gets three icon circles, matching the
 * default, edit and delete icons that addressItem shows on tab 0; other types get two.
 */
@Composable
fun skeletonItem(type: Int, modifier: Modifier = Modifier) {
    val colors = listOf(
        Color.LightGray.copy(alpha = 0.4f),
        Color.Gray.copy(alpha = 0.2f)
    )
    // animIndex cycles 0, 1, 0, 1, and so on.
    var animIndex by remember { mutableIntStateOf(0) }

    // Cycle through the placeholder colors every 500 ms
    LaunchedEffect(true) {
        while (true) {
            delay(500L)
            // With two colors, (1 + 1) % 2 = 0 wraps back to the first color.
            animIndex = (animIndex + 1) % colors.size
        }
    }
    // animateColorAsState fades between the two colors instead of jumping, giving the pulsing
    // effect.
    val color by animateColorAsState(targetValue = colors[animIndex], label = "")

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .width(70.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(color)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(color)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // The leading 8 dp spacer in each repetition keeps the circles apart and separates
                // the first circle from the text placeholders.
                repeat(if (type == 0) 3 else 2) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(color)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .width(280.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(color)
        )
    }
}

/**
 * Content of one pager page. The refreshing flag and the set-as-default dialog state are created
 * here, so each page has its own. initData receives the refreshing flag once, when the page first
 * enters composition.
 */
@Composable
fun addressListContent(
    viewModel: AddressListViewModel,
    tabIndex: Int,
    searchText: String,
    list: List<AddressBookModel>,
    initData: (MutableState<Boolean>) -> Unit,
    onItemClick: (AddressBookModel) -> Unit,
    onEditClick: (AddressBookModel) -> Unit,
    onDeleteClick: (AddressBookModel) -> Unit,
) {
    val isRefreshing = remember { mutableStateOf(false) }
    val openSetAsDefaultDialog = remember { mutableStateOf(false) }

    // The Unit key makes initData run only once per page entering composition, not on
    // recomposition or list changes.
    LaunchedEffect(Unit) {
        initData(isRefreshing)
    }

    setDefaultDialog(
        dialogState = openSetAsDefaultDialog,
        onConfirmClick = {
            refreshAddresses(viewModel, isRefreshing)
        })

    // The order of these branches sets priority. A refresh hides everything else. A non-empty list
    // is shown next. An empty list with search text shows the search-miss view, and only an empty
    // list with no search text shows the plain empty state. Example: no matches for "abc" gives
    // searchEmptyState with "abc" in the title.
    when {
        isRefreshing.value -> {
            skeletonList(tabIndex)
        }

        list.isNotEmpty() -> {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                addressItems(
                    list = list,
                    tabIndex = tabIndex,
                    searchText = searchText,
                    onItemClick = onItemClick,
                    viewModel = viewModel,
                    openSetAsDefaultDialog = openSetAsDefaultDialog,
                    onEditClick = onEditClick,
                    onDeleteClick = onDeleteClick,
                    lazyListScope = this
                )
            }
        }

        searchText.isNotEmpty() -> {
            // Clearing goes through the view model rather than local state, so the search field
            // and the filter reset together.
            searchEmptyState(text = searchText) {
                clearSearch(viewModel)
            }
        }

        else -> {

            emptyState(type = tabIndex)
        }
    }
}
