/*
 * Draws one address row at a given index, followed by a divider. Row taps, edits and removals go
 * to the callbacks passed in. Set-as-default instead stores the address on AddressListViewModel
 * and sets the shared openDeleteItemDialog flag to true.
 */
package features.booking_creation.presentation.ship.address

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import co.th.domain.entities.address_book.AddressBookResponseModel
import ui.theme.outlineVariant

internal class AddressItemContent(
    private val items: List<AddressBookResponseModel.AddressBookModel>,
    private val tabIndex: Int,
    private val searchQuery: String,
    private val onSelect: (AddressBookResponseModel.AddressBookModel) -> Unit,
    private val viewModel: AddressListViewModel,
    private val openDeleteItemDialog: MutableState<Boolean>,
    private val onEdit: (AddressBookResponseModel.AddressBookModel) -> Unit,
    private val onRemove: (AddressBookResponseModel.AddressBookModel) -> Unit
) {

    @Composable
    fun itemContent(scope:LazyItemScope,index:Int){
        // The index must be inside items, because the list lookup throws for any other index.
        val addressItem = items[index]
        addressItem(
            tabIndex = tabIndex,
            data = addressItem,
            searchText = searchQuery,
            onClick = {
                onSelect(addressItem)
            },
            onSetAsDefault = {
                viewModel.setSelectedAddress(data = addressItem)
                openDeleteItemDialog.value = true
            },
            onEdit = {
                onEdit(addressItem)
            },
            onDelete = {
                onRemove(addressItem)
            }
        )
        // The divider is drawn after every row, so the last item gets one too.
        Divider(
            thickness = 1.dp,
            color = outlineVariant)

    }
}
