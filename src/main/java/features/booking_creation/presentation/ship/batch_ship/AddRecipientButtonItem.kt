package features.booking_creation.presentation.ship.batch_ship

import E0.c_2
import androidx.compose.ui.geometry.Rect as i_2
import L0.x0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.dialog.AddressBookItem
import app.resid.StringResourceIds
import b1.o_2
import co.th.domain.entities.address_book.AddressBookResponseModel
import f1.f_2
import ui.theme.colors.m_2
import kerry.express.th.mobile.tracking.R.drawable as DrawableRes

/**
 * Address-book row for the batch ship list; it reports its own layout bounds into targetBounds so
 * other UI can be placed against it.
 */
internal class AddRecipientButtonItem(
    private val targetBounds: MutableState<i_2>,
    private val onAddClick: () -> Unit,
    private val onSecondClick: () -> Unit,
    private val addressBook: State<AddressBookResponseModel.AddressBookModel>,
) {
    /**
     * Bounds are measured from the coordinates of this row, taken after padding is applied, so
     * they cover the padded area.
     */
    private fun updateTargetBounds(targetBounds: MutableState<i_2>, coordinates: LayoutCoordinates) {
        setShippingOptionB(targetBounds, o_2.b(coordinates))
    }

    @Composable
    fun renderContent(item: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(x0_2.b.h(), m_2.a.b(m_2.b).c())
                .onGloballyPositioned { updateTargetBounds(targetBounds, it) }
                .padding(12.dp),
            verticalAlignment = c_2.a.i(),
        ) {
            Icon(
                painter = f1.c_2.c(DrawableRes.icAddressBook),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = x0_2.b.g(),
            )
            Spacer(Modifier.width(8.dp))
            // Both click handlers are passed through unchanged; this row does not decide which
            // action each one triggers.
            AddressBookItem(f_2.a(StringResourceIds.addressBookLabel), addressBookOf(addressBook), onAddClick, onSecondClick)
        }
    }
}
