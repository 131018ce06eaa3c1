/*
 * Picks the address list shown on each pager page. Page 0 uses firstPageAddresses with tab 0, page
 * 1 uses secondPageAddresses with tab 1, and any other page shows nothing. Both pages read the
 * current search text from searchTextState and load data through viewModel.getAddressList with
 * their own tab number. They send item taps to onPrimaryAction and edits to onSecondaryAction.
 * Delete stores the address on the view model before setting openDeleteItemDialog to true, so the
 * dialog's target is already selected when it opens.
 */
package features.booking_creation.presentation.ship.address

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import co.th.domain.entities.address_book.AddressBookResponseModel

internal class AddressListPagerContent(
    private val viewModel: AddressListViewModel,
    private val firstPageAddresses: SnapshotStateList<AddressBookResponseModel.AddressBookModel>,
    private val onPrimaryAction: (AddressBookResponseModel.AddressBookModel) -> Unit,
    private val onSecondaryAction: (AddressBookResponseModel.AddressBookModel) -> Unit,
    private val secondPageAddresses: SnapshotStateList<AddressBookResponseModel.AddressBookModel>,
    private val searchTextState: State<String>,
    private val openDeleteItemDialog: MutableState<Boolean>
) {
    /**
     * The opt-in is needed because PagerScope belongs to the experimental foundation pager API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun pageContent(pagerScope: PagerScope,page:Int){
        when(page){
            0->{
                // Reading searchTextState.value here subscribes this page to search changes, so
                // each keystroke recomposes it with the new filter text.
                addressListContent(
                    viewModel = viewModel,
                    tabIndex = 0,
                    searchText = searchTextState.value,
                    list = firstPageAddresses,
                    initData = {
                        viewModel.getAddressList(state = it, tab = 0)
                    },
                    onItemClick = {
                        onPrimaryAction(it)
                    },
                    onEditClick = {
                        onSecondaryAction(it)
                    },
                    onDeleteClick = { selectedAddress->
                        viewModel.setSelectedAddress(data = selectedAddress)
                        openDeleteItemDialog.value = true
                    }
                )
            }
            1->{
                // This is the same as page 0 except that it shows secondPageAddresses and uses tab
                // 1 for loading.
                addressListContent(
                    viewModel = viewModel,
                    tabIndex = 1,
                    searchText = searchTextState.value,
                    list = secondPageAddresses,
                    initData = {
                        viewModel.getAddressList(state = it, tab = 1)
                    },
                    onItemClick = {
                        onPrimaryAction(it)
                    },
                    onEditClick = {
                        onSecondaryAction(it)
                    },
                    onDeleteClick = { selectedAddress->
                        viewModel.setSelectedAddress(data = selectedAddress)
                        openDeleteItemDialog.value = true
                    }
                )
            }
        }
    }

}
