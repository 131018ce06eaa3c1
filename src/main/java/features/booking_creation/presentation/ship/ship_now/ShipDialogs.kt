/*
 * Two Compose dialogs for the ship-now booking flow; each is drawn only while its dialogState is
 * true and closes by setting it false. ItemTypeDialog marks the row whose id matches the current
 * choice, and a tap closes it and reports the tapped type. DiscountCouponDialog owns its paging
 * state and passes those MutableState flags out through onLoad and onLoadMore. It reads
 * hasMoreDataState and loadMoreState to decide when to ask for another page, so the caller's
 * callbacks must set them. Selection is never stored here: rows show coupon.isSelected, so a
 * toggle appears only after the caller updates the coupons list.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import kerry.express.th.mobile.tracking.R

/** Picks one item type while dialogState is true; choosing one closes the dialog and reports it. */
@Composable
fun ItemTypeDialog(
    dialogState: MutableState<Boolean>,
    itemTypes: List<ItemTypeModel>,
    selected: ItemTypeModel,
    onSelect: (ItemTypeModel) -> Unit,
) {
    if (!dialogState.value) return
    // Dismissing only closes the dialog; onSelect is not called, so the choice stays as it was.
    Dialog(onDismissRequest = { dialogState.value = false }) {
        Card(shape = RoundedCornerShape(16.dp)) {
            LazyColumn(modifier = Modifier.padding(16.dp).heightIn(max = 400.dp)) {
                itemsIndexed(itemTypes) { _, itemType ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable {
                            dialogState.value = false
                            onSelect(itemType)
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onClick is null so the row's clickable takes the tap; rows are matched
                        // by id, not by object equality.
                        RadioButton(selected = itemType.id == selected.id, onClick = null)
                        Text(itemType.name?.getLocalize().orEmpty(), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
    }
}

/**
 * Coupon list shown while dialogState is true. It asks for the first page when it opens and for the
 * next page from the last row while more pages remain; a row toggles its coupon, the apply button
 * applies the choice and closes, and dismissing closes it through onDismiss.
 */
@Composable
fun DiscountCouponDialog(
    coupons: List<BookingCreationDiscountCouponListResponseModel.Coupon>,
    dialogState: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onLoad: (initState: MutableState<Boolean>, hasMoreDataState: MutableState<Boolean>) -> Unit,
    onLoadMore: (loadMoreState: MutableState<Boolean>, hasMoreDataState: MutableState<Boolean>, page: Int) -> Unit,
    onSelect: (index: Int, selected: Boolean) -> Unit,
    onApply: () -> Unit,
) {
    // Returning before the remember calls drops all paging state on close, so reopening starts
    // again at page 1 and onLoad runs again.
    if (!dialogState.value) return
    val initState = remember { mutableStateOf(true) }
    val loadMoreState = remember { mutableStateOf(false) }
    val hasMoreDataState = remember { mutableStateOf(false) }
    // Starts at 1, so the first load-more request passes page 2.
    val page = remember { mutableIntStateOf(1) }
    // Keyed on Unit, so onLoad runs once each time the dialog enters composition.
    LaunchedEffect(Unit) { onLoad(initState, hasMoreDataState) }
    Dialog(onDismissRequest = { dialogState.value = false; onDismiss() }) {
        Card(shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.discount_coupon), style = MaterialTheme.typography.titleMedium)
                LazyColumn(modifier = Modifier.heightIn(max = 400.dp)) {
                    // index is the position in coupons, and the second onSelect argument is the
                    // opposite of the row's current isSelected.
                    itemsIndexed(coupons) { index, coupon ->
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { onSelect(index, !coupon.isSelected) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RadioButton(selected = coupon.isSelected, onClick = null)
                            Column {
                                Text(coupon.name.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                                Text(coupon.notes.orEmpty(), style = MaterialTheme.typography.bodySmall)
                            }
                        }
                        // Only the last row asks for more, and only while more pages remain and
                        // none is loading. With 20 coupons, hasMoreDataState true and
                        // loadMoreState false, composing row 19 raises page from 1 to 2 and calls
                        // onLoadMore with 2.
                        if (index == coupons.lastIndex && hasMoreDataState.value && !loadMoreState.value) {
                            // Keyed on index: once more coupons arrive, the last index changes and
                            // the new last row starts the next request. If loadMoreState goes true
                            // and back to false while the same row is still last, the effect runs
                            // again and asks for the following page.
                            LaunchedEffect(index) {
                                page.intValue += 1
                                onLoadMore(loadMoreState, hasMoreDataState, page.intValue)
                            }
                        }
                    }
                }
                Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Cancel behaves like dismissing: it closes the dialog and calls onDismiss.
                    OutlinedButton(onClick = { dialogState.value = false; onDismiss() }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.cancel))
                    }
                    // Confirm closes the dialog and calls onApply instead of onDismiss.
                    Button(onClick = { dialogState.value = false; onApply() }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.confirm))
                    }
                }
            }
        }
    }
}
