/*
 * Draws the ship-now form from GarsaLinViewModel's state and sends each user action either to a
 * view-model call or to one of the fragment's callbacks. LiveData values become Compose state
 * through asFlow and collectAsState, while StateFlows are collected directly, so any change
 * recomposes the form. The delivery type decides which controls appear: the time slot and location
 * buttons show for any value other than "0". The total prefers the coupon-adjusted amount over the
 * plain price summary. The discard dialog is drawn outside the Scaffold whenever its flag is set.
 */
package features.booking_creation.presentation.ship.ship_now

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.asFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address_book.AddressBookResponseModel
import kerry.express.th.mobile.tracking.R

/**
 * The ship-now form of GarsaLinFragment: sender and recipient from the address book, drop-off or
 * pickup, the parcel, who pays, the pickup time, billing, a coupon and the price, then send. Each
 * choice that opens another screen or dialog goes back to the fragment through its callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GarsaLinScreen(
    viewModel: GarsaLinViewModel,
    onBackClicked: () -> Unit,
    onBillingClicked: () -> Unit,
    onSellPackagingClicked: () -> Unit,
    onDefaultRouteClicked: () -> Unit,
    onServiceClicked: () -> Unit,
    onPromoClicked: () -> Unit,
    onTermsClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    onLocationClicked: () -> Unit,
    onExitClicked: () -> Unit,
    onPhoneClicked: (String) -> Unit,
    onSenderAddClicked: () -> Unit,
    onRecipientAddClicked: () -> Unit,
    onSenderListClicked: () -> Unit,
    onRecipientListClicked: () -> Unit,
    onSwapAddressesClicked: () -> Unit,
    onEditClicked: () -> Unit,
    onPaidByClicked: () -> Unit,
    onDiscountClicked: () -> Unit,
) {
    // remember keeps one flow per LiveData across recompositions. The LiveData's current value
    // seeds collectAsState, so the first frame already shows the stored sender, recipient,
    // billing, package, payer and time slot.
    val sender by remember { viewModel.senderAddress().asFlow() }.collectAsState(viewModel.senderAddress().value)
    val recipient by remember { viewModel.recipientAddress().asFlow() }.collectAsState(viewModel.recipientAddress().value)
    val billing by remember { viewModel.billingInfo().asFlow() }.collectAsState(viewModel.billingInfo().value)
    val selectedPackage by remember { viewModel.selectedPackage().asFlow() }.collectAsState(viewModel.selectedPackage().value)
    val paidBy by remember { viewModel.paidBy().asFlow() }.collectAsState(viewModel.paidBy().value)
    val timePeriod by remember { viewModel.selectedTimePeriod().asFlow() }.collectAsState(viewModel.selectedTimePeriod().value)
    // These are StateFlows, so their own current values are the initial state and no seed value is
    // passed.
    val deliveryType by viewModel.deliveryType().collectAsState()
    val itemType by viewModel.selectedItemType.collectAsState()
    val weight by viewModel.weight.collectAsState()
    val codAmount by viewModel.codAmount.collectAsState()
    val coupon by viewModel.appliedCoupon.collectAsState()
    // summary is the plain price from pricing; afterCoupon is the coupon-priced total. Both feed
    // the total line further down.
    val summary by viewModel.priceSummaryState.collectAsState()
    val afterCoupon by viewModel.priceSummary.collectAsState()
    // Drives the AlertDialog at the end of this function. The view model sets it, and every button
    // in the dialog clears it.
    val showDiscard by viewModel.showDiscardDialog().collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.garsalin_title)) },
                navigationIcon = {
                    IconButton(onClick = onBackClicked) {
                        // contentDescription is null, so accessibility services get no label for
                        // the back arrow.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Delivery type is a string, and "0" means drop-off. Each chip writes its value and
            // then asks for a new price through calculateRate.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Selected only for exactly "0". The pickup chip below is selected for every other
                // value, so exactly one chip is always highlighted.
                FilterChip(
                    selected = deliveryType == "0",
                    onClick = { viewModel.setDeliveryType("0"); viewModel.calculateRate() },
                    label = { Text(stringResource(R.string.garsalin_drop_off)) }
                )
                // Writes "1", which is the value the view model's isPickupMode checks for.
                FilterChip(
                    selected = deliveryType != "0",
                    onClick = { viewModel.setDeliveryType("1"); viewModel.calculateRate() },
                    label = { Text(stringResource(R.string.garsalin_pickup)) }
                )
            }

            // Sender and recipient use the same AddressSection and differ only in callbacks. Phone
            // taps from both blocks go to the same onPhoneClicked.
            AddressSection(
                title = stringResource(R.string.garsalin_sender),
                address = sender,
                onAdd = onSenderAddClicked,
                onList = onSenderListClicked,
                onPhone = onPhoneClicked
            )
            // This screen only raises the callback; the fragment performs the swap.
            TextButton(onClick = onSwapAddressesClicked) { Text(stringResource(R.string.garsalin_swap)) }
            // The recipient block shows whatever the view model's recipient LiveData holds, or
            // only the buttons when it is null.
            AddressSection(
                title = stringResource(R.string.garsalin_recipient),
                address = recipient,
                onAdd = onRecipientAddClicked,
                onList = onRecipientListClicked,
                onPhone = onPhoneClicked
            )

            // Label of the item-type chip row that follows.
            Text(text = stringResource(R.string.garsalin_item_type), style = MaterialTheme.typography.titleSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The chips come from itemTypeListState, a snapshot list, so they recompose when
                // loadInitialData's results fill it. Selection compares ids, so an equal-id type
                // from another list still shows as selected.
                viewModel.itemTypeListState.forEach { type ->
                    FilterChip(
                        selected = type.id == itemType?.id,
                        onClick = { viewModel.selectedItemType.value = type },
                        label = { Text(type.name?.getLocalize().orEmpty()) }
                    )
                }
            }
            OutlinedTextField(
                value = weight,
                onValueChange = { viewModel.weight.value = it },
                label = { Text(stringResource(R.string.garsalin_weight)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.fillMaxWidth()
            )
            // The COD amount follows the same raw-text rule as weight. An empty field is sent as
            // null.
            OutlinedTextField(
                value = codAmount,
                onValueChange = { viewModel.codAmount.value = it },
                label = { Text(stringResource(R.string.garsalin_cod_amount)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.fillMaxWidth()
            )
            // Shows the chosen package's localized name, or the prompt text while none is chosen.
            // Payer, time slot, billing and coupon use the same fallback.
            OutlinedButton(onClick = onSellPackagingClicked, modifier = Modifier.fillMaxWidth()) {
                Text(selectedPackage?.packageName?.getLocalize() ?: stringResource(R.string.garsalin_sell_packaging))
            }
            OutlinedButton(onClick = onPaidByClicked, modifier = Modifier.fillMaxWidth()) {
                // loadInitialData sets a SENDER payer with a null name, so this label still shows
                // the sender-pays text after that default.
                Text(paidBy?.name ?: stringResource(R.string.garsalin_paby_sender))
            }
            // Pickup-only controls: the time slot and the pickup location.
            if (deliveryType != "0") {
                OutlinedButton(onClick = onEditClicked, modifier = Modifier.fillMaxWidth()) {
                    // A chosen slot shows its date and time joined by a space, with a missing part
                    // becoming empty. With no slot, the prompt text shows.
                    Text(
                        timePeriod?.let { "${it.date.orEmpty()} ${it.time.orEmpty()}" }
                            ?: stringResource(R.string.garsalin_pickup_time)
                    )
                }
                // Only the callback is raised; choosing the location happens in the fragment.
                TextButton(onClick = onLocationClicked) { Text(stringResource(R.string.garsalin_location)) }
            }
            // Shows the billing entry's name, or the prompt when no billing is set.
            // loadBillingInfo may fill it with the default entry.
            OutlinedButton(onClick = onBillingClicked, modifier = Modifier.fillMaxWidth()) {
                Text(billing?.name ?: stringResource(R.string.garsalin_billing))
            }
            // Links to other screens, handled entirely by the fragment.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onDefaultRouteClicked) { Text(stringResource(R.string.garsalin_default_route)) }
                TextButton(onClick = onServiceClicked) { Text(stringResource(R.string.garsalin_service_points)) }
                TextButton(onClick = onPromoClicked) { Text(stringResource(R.string.garsalin_packages)) }
            }
            // Each tap loads the first coupon page with fresh loading flags that nothing here
            // reads. The coupons arrive in couponListState, which is listed below.
            OutlinedButton(onClick = { viewModel.loadDiscounts() }, modifier = Modifier.fillMaxWidth()) {
                Text(coupon?.name ?: stringResource(R.string.garsalin_coupon))
            }
            // Null entries are skipped. Tapping a coupon prices it through
            // calculateDiscountCouponPrice rather than applying it at once.
            viewModel.couponListState.filterNotNull().forEach { item ->
                Text(
                    text = item.name.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.calculateDiscountCouponPrice(item) }
                        .padding(vertical = 8.dp)
                )
            }
            // The coupon result wins when it has an afterAmount, otherwise the summary total is
            // used, otherwise 0.0. Example: total 80.0 with no coupon shows "80.0"; a coupon
            // afterAmount of 60.0 shows "60.0".
            val total = afterCoupon?.afterAmount ?: summary?.total
            // The amount is formatted with Double.toString, so it always has at least one decimal,
            // e.g. 100 shows as "100.0".
            Text(
                text = stringResource(R.string.garsalin_total, (total ?: 0.0).toString()),
                style = MaterialTheme.typography.titleMedium
            )
            // Terms and privacy links are handled by the fragment.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onTermsClicked) { Text(stringResource(R.string.garsalin_terms_and_condition)) }
                TextButton(onClick = onPrivacyClicked) { Text(stringResource(R.string.garsalin_privacy_policy)) }
            }
            // The two buttons share the width equally through weight(1f).
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
                // The send-and-print button raises onDiscountClicked. Only the next button calls
                // submit directly.
                OutlinedButton(onClick = onDiscountClicked, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.garsalin_send_and_print))
                }
                // submit chooses a drop-off shipment or a pickup booking from the delivery type,
                // and an update when edit mode is on.
                Button(onClick = { viewModel.submit() }, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.garsalin_send))
                }
            }
        }
    }

    // Dismissing the dialog by tapping outside, cancelling and confirming all clear the flag. Only
    // confirming also calls onExitClicked, after the flag is cleared.
    if (showDiscard) {
        AlertDialog(
            onDismissRequest = { viewModel.setShowDiscardDialog(false) },
            text = { Text(stringResource(R.string.garsalin_discard_message)) },
            confirmButton = {
                TextButton(onClick = { viewModel.setShowDiscardDialog(false); onExitClicked() }) {
                    // Confirming closes the dialog first, then leaves through onExitClicked.
                    Text(stringResource(R.string.garsalin_discard_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.setShowDiscardDialog(false) }) {
                    // Cancelling only hides the dialog and keeps the form as it is.
                    Text(stringResource(R.string.garsalin_discard_cancel))
                }
            }
        )
    }
}

/**
 * Draws one address block: the title; then, when an address is set, its name, first phone and
 * localized full address; and always the add and address-book buttons.
 */
@Composable
private fun AddressSection(
    title: String,
    address: AddressBookResponseModel.AddressBookModel?,
    onAdd: () -> Unit,
    onList: () -> Unit,
    onPhone: (String) -> Unit,
) {
    // Lays the block out as a column with 4dp between its lines.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The title shows even when no address is chosen.
        Text(text = title, style = MaterialTheme.typography.titleSmall)
        // A null address shows only the title and the buttons.
        if (address != null) {
            // A null name shows as an empty line, so the block keeps its height.
            Text(text = address.name.orEmpty(), style = MaterialTheme.typography.bodyLarge)
            // Only the first phone number is shown and tappable. It is passed to onPhone as the
            // raw string.
            address.phoneNumbers?.firstOrNull()?.let { phone ->
                Text(text = phone, modifier = Modifier.clickable { onPhone(phone) })
            }
            // Uses the localized full address, the same text the billing form and the shipment
            // request use.
            Text(text = address.address?.fullAddress?.getLocalize().orEmpty(), style = MaterialTheme.typography.bodySmall)
        }
        // The buttons stay visible after an address is chosen, so the user can replace it.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Raises onAdd for the fragment to open a new-address form.
            OutlinedButton(onClick = onAdd) { Text(stringResource(R.string.garsalin_address_add)) }
            // Raises onList for the fragment to open the address book.
            OutlinedButton(onClick = onList) { Text(stringResource(R.string.garsalin_address_book)) }
        }
    }
}
