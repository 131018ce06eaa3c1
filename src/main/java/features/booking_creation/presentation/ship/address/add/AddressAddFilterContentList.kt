/*
 * Renders saved address-book entries as a lazy vertical list, in the same shape as the district
 * list. The public composable builds a full-width, padded LazyColumn tied to the caller's scroll
 * state. The private extension then emits one AddressBookItem per entry, sharing one search text
 * and one click callback.
 */
package features.booking_creation.presentation.ship.address.add

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.th.domain.entities.address_book.AddressBookResponseModel

@Composable
fun AddressAddFilterContentList(
    state: LazyListState,
    list: List<AddressBookResponseModel.AddressBookModel>,
    searchText: String,
    onItemClick: (AddressBookResponseModel.AddressBookModel) -> Unit
) {
    // Because the scroll state is passed in, its position lives outside this composable.
    LazyColumn(modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 22.dp), state = state) {
        addFilterItems(
            dataList = list,
            searchText = searchText,
            onItemClick = onItemClick
        )
    }
}

private fun LazyListScope.addFilterItems(dataList: List<AddressBookResponseModel.AddressBookModel>, searchText: String, onItemClick: (AddressBookResponseModel.AddressBookModel)->Unit) {
    // Rows are keyed by position, so an empty list shows nothing, and a reordered list reuses rows
    // by index.
    items(dataList.size) { index ->
        val model = dataList[index]

        AddressBookItem(
            data = model,
            searchText = searchText,
            onItemClick = remember(onItemClick) { { it: AddressBookResponseModel.AddressBookModel -> onItemClick(it) } }
        )
    }
}
