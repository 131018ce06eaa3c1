/*
 * Shows a district filter list that searches with the current value of weightText and, when the
 * user picks an entry, hands that address to the view model. On a pick it stores the address,
 * saves a one-line summary, clears the district results, drops keyboard focus and only then calls
 * onSelected.
 */
package features.booking_creation.presentation.ship.batch_ship.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address.AddressResponseModel
import features.booking_creation.presentation.ship.address.add.AddressAddDistrictFilterContentList

class AddressSelectionContent(
    private val addressList: SnapshotStateList<AddressResponseModel>,
    private val weightText: State<String>,
    private val model: BatchShipAddRecipientViewModel,
    private val focusManager: FocusManager,
    private val onSelected: () -> Unit
) {
    @Composable
    fun Content() {
        AddressAddDistrictFilterContentList(
            dataList = addressList,
            searchText = weightText.value
        ) { onAddressSelected(model, focusManager, onSelected, it) }
    }

    private fun onAddressSelected(
        model: BatchShipAddRecipientViewModel,
        focusManager: FocusManager,
        onSelected: () -> Unit,
        address: AddressResponseModel
    ) {
        model.setSelectedAddress(address)
        // The parts are joined with ", " in the order sub-district, district, province, post code,
        // for example "A, B, C, 10110".
        val addressText = "${address.subDistrict?.getLocalize()}, ${address.district?.getLocalize()}, ${address.province?.getLocalize()}, ${address.postCode}"
        model.setAddressSummary(addressText)
        model.clearDistricts()
        focusManager.clearFocus()
        // Runs last, so the caller sees the view model already updated.
        onSelected()
    }
}
