/*
 * Shows the district search results. Picking one stores the model, fills the address text, clears
 * the results and drops keyboard focus.
 */
package features.booking_creation.presentation.ship.address.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address.AddressResponseModel

@Composable
fun AddressAddSearchContent(
    list: SnapshotStateList<AddressResponseModel>,
    searchText: State<String>,
    model: AddressAddViewModel,
    focusManager: FocusManager
) {
    AddressAddDistrictFilterContentList(dataList = list, searchText = searchText.value) {
        model.setAddressResponse(it)
        // A null part prints as "null", so a missing district gives text like "A, null, C, 10100".
        model.setAddressText("${it.subDistrict?.getLocalize()}, ${it.district?.getLocalize()}, ${it.province?.getLocalize()}, ${it.postCode}")
        model.clearAddressList()
        focusManager.clearFocus()
    }
}
