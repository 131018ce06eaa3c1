/*
 * Draws an address book section as one column: a title first, then one row and divider per saved
 * address. The title switches between sender and recipient text from a shared state string.
 * Tapping a row hands that address to the view model, which fills the form. The list is a snapshot
 * list, and the type is a state read during composition, so a change to either redraws the
 * section.
 */
package features.booking_creation.presentation.ship.address.add

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import kerry.express.th.mobile.tracking.R
import theme.DividerColor
import theme.TextPrimary

internal class AddressListContent internal constructor(
    private val addressBookList: SnapshotStateList<AddressBookModel>,
    private val addressTypeState: State<String>,
    private val model: AddressAddViewModel
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        content(lazyItemScope)
    }

    @Composable
    fun content(lazyItemScope: LazyItemScope) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Only the exact value "SENDER" picks the sender title. Any other value, such as
            // "RECIPIENT", an empty string or a different case like "sender", shows the recipient
            // title.
            val partnerType: String = addressTypeState.value
            val titleRes: Int = if (partnerType == "SENDER") {
                R.string.addressBookSenderTitle
            } else {
                R.string.addressBookRecipientTitle
            }
            Text(
                text = stringResource(titleRes),
                color = TextPrimary,
                style = MaterialTheme.typography.bodyLarge
            )
            // Items are placed by position and have no per-address key, so removing an entry
            // shifts the positions of those after it.
            // An empty list draws only the title. A divider also follows the last entry.
            for (addressBookModel in addressBookList) {
                // Each row's click handler captures its own address, so tapping the third row
                // passes that third entry to `fillFromAddressBook`.
                AddressHistoryRow(addressBookModel) { selectAddress(model, addressBookModel) }
                HorizontalDivider(thickness = 1.dp, color = DividerColor)
            }
        }
    }

    /**
     * Makes no check and does not copy the entry; the view model receives the same object that is
     * in the list.
     */
    private fun selectAddress(model: AddressAddViewModel, addressBookModel: AddressBookModel) {
        model.fillFromAddressBook(addressBookModel)
    }
}
