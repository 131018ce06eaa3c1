/*
 * Renders district search results as a lazy vertical list. The public composable builds a
 * full-width, padded LazyColumn bound to the caller's scroll state. The private scope extension
 * then emits one AddressSearchItem per entry, passing the search text and click callback through
 * unchanged.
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
import co.th.domain.entities.address.AddressResponseModel

@Composable
fun AddressAddDistrictFilterContentList(
    state: LazyListState,
    list: List<AddressResponseModel>,
    searchText: String,
    onItemClick: (AddressResponseModel) -> Unit
) {
    // The caller owns the LazyListState, so it can read or reset the scroll position.
    LazyColumn(modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 22.dp), state = state) {
        addDistrictItems(
            dataList = list,
            searchText = searchText,
            onItemClick = onItemClick
        )
    }
}

private fun LazyListScope.addDistrictItems(dataList: List<AddressResponseModel>, searchText: String, onItemClick: (AddressResponseModel)->Unit) {
    // Slots are keyed by index only, so an empty list emits no rows.
    items(dataList.size) { index ->
        val model = dataList[index]

        AddressSearchItem(
            data = model,
            searchText = searchText,
            onItemClick = remember(onItemClick) { { it: AddressResponseModel -> onItemClick(it) } }
        )
    }
}
