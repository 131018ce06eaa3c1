/*
 * Renders a white card with an add-recipient button followed by one of two lists, chosen by
 * tabIndex. Tab 0 shows recipientList, and any other value shows pickupList with a price line on
 * each row. Each row is a ShipAddressCard, numbered in descending order. Its details come from the
 * view model's buildItemDetails. The card's root bounds are written into the shared targetBounds
 * on every positioning. Both delete paths first store the row index in the view model and then set
 * openDeleteItemDialog to true.
 */
package features.booking_creation.presentation.ship.batch_ship

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.dialog.OutlinedTextButtonBody
import app.input.NumberFormatter
import app.navigation.navigation_route.bundle.BatchShipAddRecipientItemData
import util.orZero
import app.util.joinNonEmpty
import kerry.express.th.mobile.tracking.R
import ui.theme.outlineVariant

internal class RecipientListItem(
    private val targetBounds: MutableState<Rect>,
    private val onAddClick: () -> Unit,
    private val recipientList: State<List<BatchShipAddRecipientItemData>>,
    private val pickupList: State<List<BatchShipAddRecipientItemData>>,
    private val tabIndex: State<Int>,
    private val onSelect: (Int) -> Unit,
    private val model: BatchShipViewModel,
    private val openDeleteItemDialog: MutableState<Boolean>,
    private val context: Context,
    private val onRemove: (Int) -> Unit,
) {
    /**
     * Overwrites the shared Rect with this card's bounds in root coordinates.
     */
    private fun updateTargetBounds(targetBounds: MutableState<Rect>, coordinates: LayoutCoordinates) {
        targetBounds.value = coordinates.boundsInRoot()
    }

    /**
     * Used by pickup rows. It sets the selected index before raising the dialog flag, so the index
     * is already stored when the flag changes.
     */
    private fun deleteRecipientItem(
        model: BatchShipViewModel,
        index: Int,
        openDeleteItemDialog: MutableState<Boolean>,
    ) {
        model.setSelectedIndex(index)
        openDeleteItemDialog.value = true
    }

    /**
     * Used by recipient rows. Its body is identical to deleteRecipientItem.
     */
    private fun confirmDeleteRecipient(
        model: BatchShipViewModel,
        index: Int,
        openDeleteItemDialog: MutableState<Boolean>,
    ) {
        model.setSelectedIndex(index)
        openDeleteItemDialog.value = true
    }

    /**
     * Forwards the row index unchanged. Pickup rows call it when their card is clicked.
     */
    private fun invokeRemoveCallback(callback: (Int) -> Unit, index: Int) {
        callback(index)
    }

    /**
     * Forwards the row index unchanged. Recipient rows call it when their card is clicked.
     */
    private fun invokeSelectCallback(callback: (Int) -> Unit, index: Int) {
        callback(index)
    }

    @Composable
    fun renderContent(item: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, MaterialTheme.shapes.medium)
                .onGloballyPositioned { updateTargetBounds(targetBounds, it) }
                .padding(12.dp),
        ) {
            OutlinedTextButtonBody(
                stringResource(R.string.batch_ship_add_recipient),
                onAddClick,
                R.drawable.ic_add_blue_small_normal,
                textStyle = MaterialTheme.typography.labelLarge,
                height = 40.dp,
            )
            // The spacer depends on both lists, not only the one on screen. With tab 0, an empty
            // recipientList and two pickup items, the spacer still appears above no rows.
            if (recipientList.value.isNotEmpty() ||
                pickupList.value.isNotEmpty()
            ) {
                Spacer(Modifier.height(12.dp))
            }
            // Only the value 0 selects recipients; 1 and every other value fall through to the
            // pickup list.
            if (tabIndex.value == 0) {
                // buildItemDetails is remembered per composition slot and keyed on data, so it
                // reruns only when the item at that position changes.
                recipientList.value.forEachIndexed { index, data ->
                    val list = remember(data) { model.buildItemDetails(data) }
                    // Dividers go between rows only, never above the first one.
                    if (index > 0) {
                        HorizontalDivider(thickness = 1.dp, color = outlineVariant)
                    }
                    // Numbers count down from the list size: with 3 items, indices 0, 1 and 2 show
                    // "3", "2" and "1".
                    val number = (recipientList.value.size - index).toString()
                    val nameData = data.nameData
                    val phoneData = data.phoneData
                    val addressData = data.addressData
                    val districtData = data.districtData
                    // A missing district becomes an empty string before it is joined to the
                    // address with a space.
                    val it = districtData?.name ?: ""
                    val joinNonEmpty = joinNonEmpty(" ", addressData, it)
                    // Recipient cards pass null for the price. A tap selects the row through
                    // onSelect, and delete goes through confirmDeleteRecipient.
                    ShipAddressCard(
                        number,
                        nameData,
                        phoneData,
                        joinNonEmpty,
                        list,
                        null,
                        { invokeSelectCallback(onSelect, index) },
                        { confirmDeleteRecipient(model, index, openDeleteItemDialog) },
                    )
                }
            } else {
                pickupList.value.forEachIndexed { index, data ->
                    val list = remember(data) { model.buildItemDetails(data) }
                    if (index > 0) {
                        HorizontalDivider(thickness = 1.dp, color = outlineVariant)
                    }
                    // Pickup rows use the same descending numbering, based on pickupList's size.
                    val number = (pickupList.value.size - index).toString()
                    val nameData = data.nameData
                    val phoneData = data.phoneData
                    val addressData = data.addressData
                    val districtData = data.districtData
                    val it = districtData?.name ?: ""
                    val joinNonEmpty = joinNonEmpty(" ", addressData, it)
                    val pickupRequestData = data.pickupRequestData
                    // The total falls back through orZero when there is no pickup request data.
                    val c1 = pickupRequestData?.total.orZero()
                    val discountCouponPrice = pickupRequestData?.discountCouponPrice
                    val total = if (discountCouponPrice != null) discountCouponPrice.total else null
                    // The deduction is null if the coupon price or its total is missing. orZero
                    // then treats it as no deduction.
                    val deduction = if (total != null) total.deduction else null
                    // The price is total minus deduction. For example, a total of 100 with a
                    // deduction of 20 gives 80, which padDecimals formats before it fills the
                    // batch_ship_price string.
                    val joinToString =
                        context.getString(
                            R.string.batch_ship_price,
                            NumberFormatter.padDecimals((c1 - deduction.orZero()).toString()),
                        )
                    // Unlike recipient cards, a tap here calls onRemove with the row index, and
                    // delete goes through deleteRecipientItem.
                    ShipAddressCard(
                        number,
                        nameData,
                        phoneData,
                        joinNonEmpty,
                        list,
                        joinToString,
                        { invokeRemoveCallback(onRemove, index) },
                        { deleteRecipientItem(model, index, openDeleteItemDialog) },
                    )
                }
            }
        }
    }
}
