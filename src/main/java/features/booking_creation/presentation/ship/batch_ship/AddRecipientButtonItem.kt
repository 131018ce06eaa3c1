/*
 * Renders a white, rounded row with an address-book icon and a selection field. The row's bounds,
 * in root coordinates, are written into a shared MutableState each time the row is positioned. The
 * field shows the current address-book entry's name and localized full address. Both are read from
 * the State, so the row recomposes when the entry changes. Taps on the field and on its secondary
 * value go to the two callbacks passed in. renderContent takes a LazyItemScope but never uses it.
 */
package features.booking_creation.presentation.ship.batch_ship

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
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
import components.SelectionField
import co.th.common.base_localize.getLocalize
import kerry.express.th.mobile.tracking.R
import co.th.domain.entities.address_book.AddressBookResponseModel

internal class AddRecipientButtonItem(
    private val targetBounds: MutableState<Rect>,
    private val onAddClick: () -> Unit,
    private val onSecondClick: () -> Unit,
    private val addressBook: State<AddressBookResponseModel.AddressBookModel>,
) {
    /**
     * Replaces the whole Rect in the caller-owned state. It takes the state as a parameter, but
     * the only call passes this instance's own targetBounds.
     */
    private fun updateTargetBounds(targetBounds: MutableState<Rect>, coordinates: LayoutCoordinates) {
        targetBounds.value = coordinates.boundsInRoot()
    }

    @Composable
    fun renderContent(item: LazyItemScope) {
        // The positioning callback comes after background and before padding in the chain, so the
        // reported bounds cover the full row, including its 12dp inner padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, MaterialTheme.shapes.medium)
                .onGloballyPositioned { updateTargetBounds(targetBounds, it) }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description treats the icon as decorative, and the unspecified tint
            // keeps the drawable's own colors.
            Icon(
                painter = painterResource(R.drawable.ic_address_book),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified,
            )
            Spacer(Modifier.width(8.dp))
            // The secondary value is null when the entry has no address or no full address. The
            // safe calls stop before getLocalize in that case.
            SelectionField(
                title = stringResource(R.string.batch_ship_address_book),
                onClick = onAddClick,
                value = addressBook.value.name,
                secondaryValue = addressBook.value.address?.fullAddress?.getLocalize(),
                onSecondaryValueClick = onSecondClick,
                isSecondaryValueVisible = true
            )
        }
    }
}
