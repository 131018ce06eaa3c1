package features.booking_creation.presentation.ship.address

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import co.th.domain.entities.address_book.AddressBookResponseModel

/**
 * Supplies the pager pages: page 0 shows the first address list and page 1 shows the second.
 */
internal class AddressListPagerContent(
    private val viewModel: AddressListViewModel,
    private val firstPageAddresses: SnapshotStateList<AddressBookResponseModel.AddressBookModel>,
    private val onPrimaryAction: (AddressBookResponseModel.AddressBookModel) -> Unit,
    private val onSecondaryAction: (AddressBookResponseModel.AddressBookModel) -> Unit,
    private val secondPageAddresses: SnapshotStateList<AddressBookResponseModel.AddressBookModel>,
    private val searchTextState: State<String>,
    private val openDeleteItemDialog: MutableState<Boolean>
) {
    @Composable
    fun pageContent(pagerScope: PagerScope,page:Int){
        // Any page other than 0 or 1 renders nothing, so the pager must have exactly two pages.
        when(page){
            0->{
                // The tab index is passed both to the list and to paging requests, so page 0 loads
                // only into the first list.
                AddressListContent(
                    viewModel = viewModel,
                    tabIndex = 0,
                    searchQuery = searchTextState.value,
                    addressItems = firstPageAddresses,
                    onPageSelected = {
                        viewModel.getAddressList(pageTab = it,tabIndex = 0)
                    },
                    onSelect = {
                        onPrimaryAction(it)
                    },
                    onEdit = {
                        onSecondaryAction(it)
                    },
                    onRemove = { selectedAddress->
                        viewModel.setSelectedAddress(address = selectedAddress)
                        openDeleteItemDialog.value = true
                    }
                )
            }
            1->{
                AddressListContent(
                    viewModel = viewModel,
                    tabIndex = 1,
                    searchQuery = searchTextState.value,
                    addressItems = secondPageAddresses,
                    onPageSelected = {
                        viewModel.getAddressList(pageTab = it,tabIndex = 1)
                    },
                    onSelect = {
                        onPrimaryAction(it)
                    },
                    onEdit = {
                        onSecondaryAction(it)
                    },
                    onRemove = { selectedAddress->
                        viewModel.setSelectedAddress(address = selectedAddress)
                        openDeleteItemDialog.value = true
                    }
                )
            }
        }
    }

}
