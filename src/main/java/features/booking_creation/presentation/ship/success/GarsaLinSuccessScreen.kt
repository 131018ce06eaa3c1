/*
 * Shows the result of creating one or more shipments or bookings. GarsaLinSuccessScreen collects
 * the shipment list, page index and tab index from the view model and picks the shipment under the
 * current tab. It draws that shipment with GarsaLinSuccessCard, which is tied to a capture
 * controller that the top bar's share and download actions use. Tabs appear only when there are
 * several shipments, and every other button passes straight to a callback. The private helpers
 * turn localized and address fields into text, and SuccessRow hides any detail whose value is null
 * or blank.
 */
package features.booking_creation.presentation.ship.success

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import capture.capturable
import capture.rememberCaptureController
import co.th.common.base_localize.LocalizeModel
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import kerry.express.th.mobile.tracking.R
import kotlinx.coroutines.launch

/**
 * In Thai the th text is used with en as the fallback, otherwise the reverse; a null model or two
 * null texts give an empty string. For example, th null and en "Box" gives "Box" in either
 * language.
 */
private fun LocalizeModel?.text(): String =
    if (LanguageUtils.isThai()) this?.th ?: this?.en.orEmpty() else this?.en ?: this?.th.orEmpty()

/**
 * Null parts are dropped first, then blank ones, and the rest are joined with single spaces. For
 * example, "12 A Rd", null, " ", "B" and "10000" give "12 A Rd B 10000". A null address gives an
 * empty string.
 */
private fun GarsaLinSuccessModel.Address?.text(): String =
    listOfNotNull(this?.addrerss, this?.subdistrict, this?.district, this?.province, this?.postCode)
        .filter { it.isNotBlank() }
        .joinToString(" ")

@Composable
private fun SuccessRow(label: String, value: String?) {
    // A null or blank value hides the whole row, so callers may pass partial fields or empty
    // joined strings without their own checks.
    if (value.isNullOrBlank()) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = label, style = MaterialTheme.typography.bodyMedium, color = Color.Gray)
        // Padding on both sides of an empty spacer keeps 16dp between label and value.
        Spacer(modifier = Modifier.padding(horizontal = 8.dp))
        Text(text = value, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
private fun ContactBlock(title: String, name: String?, mobile: String?, address: GarsaLinSuccessModel.Address?) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleSmall)
        // Name and mobile are joined with two spaces; a missing one is left out without a stray
        // separator.
        Text(text = listOfNotNull(name, mobile).joinToString("  "), style = MaterialTheme.typography.bodyMedium)
        Text(text = address.text(), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The card that is saved or shared as an image: the consignment (or booking) number with the
 * parcel's sender, recipient and details.
 */
@Composable
fun GarsaLinSuccessCard(
    model: GarsaLinSuccessModel,
    isBooking: Boolean,
    onCopyTrackingPinCodeClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Card(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Bookings show bookingNo and shipments show consigmentNo; null becomes an empty
            // string, and the copy button passes this same value.
            val number = (if (isBooking) model.bookingNo else model.consigmentNo).orEmpty()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(if (isBooking) R.string.garsalin_success_booking_no else R.string.garsalin_success_consignment_no),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(text = number, style = MaterialTheme.typography.titleLarge)
                }
                TextButton(onClick = { onCopyTrackingPinCodeClicked(number) }) {
                    Text(text = stringResource(R.string.garsalin_success_copy))
                }
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
            ContactBlock(stringResource(R.string.garsalin_success_sender), model.sender?.userName, model.sender?.mobile, model.sender?.address)
            ContactBlock(stringResource(R.string.garsalin_success_recipient), model.recipient?.userName, model.recipient?.mobile, model.recipient?.address)
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
            SuccessRow(stringResource(R.string.garsalin_success_product), model.productName)
            SuccessRow(stringResource(R.string.garsalin_success_item_type), model.itemType.text())
            SuccessRow(stringResource(R.string.garsalin_success_weight), model.weight)
            // Missing sizes print as 0, so width 10, length null, height 5 and unit text "cm" show
            // "10 x 0 x 5 cm". The text is never blank, so the row always shows when dimension is
            // present.
            model.dimension?.let {
                SuccessRow(
                    stringResource(R.string.garsalin_success_dimension),
                    "${it.width ?: 0} x ${it.length ?: 0} x ${it.height ?: 0} ${it.unit.text()}"
                )
            }
            // The package name is picked by language with no fallback, so the row is hidden when
            // that language's name is null.
            model.`package`?.let {
                SuccessRow(
                    stringResource(R.string.garsalin_success_package),
                    if (LanguageUtils.isThai()) it.packageNameTh else it.packageNameEn
                )
            }
            SuccessRow(stringResource(R.string.garsalin_success_cod), model.codAmount)
            SuccessRow(stringResource(R.string.garsalin_success_paid_by), model.paidType)
            // couponCode takes priority; coupon is shown only when couponCode is null.
            SuccessRow(stringResource(R.string.garsalin_success_coupon), model.couponCode ?: model.coupon)
            SuccessRow(stringResource(R.string.garsalin_success_billing), model.billing?.billingName)
            // Date and time are joined with a space; with both null the text is empty and the row
            // disappears.
            SuccessRow(
                stringResource(R.string.garsalin_success_pickup),
                listOfNotNull(model.pickupDate, model.pickupTime).joinToString(" ")
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GarsaLinSuccessScreen(
    viewModel: GarsaLinSuccessViewModel,
    onFinishClicked: () -> Unit,
    onDownloadClicked: (Bitmap, String) -> Unit,
    onDownloadLabelClicked: () -> Unit,
    onShareClicked: (Bitmap, String) -> Unit,
    onCreateOneMoreClicked: () -> Unit,
    onViewDetailsClicked: () -> Unit,
    onCopyTrackingPinCodeClicked: (String) -> Unit
) {
    // Each state follows its view model flow, so every new emission recomposes the screen.
    val shipments by viewModel.shipments.collectAsState()
    val pageIndex by viewModel.pageIndex.collectAsState()
    val tabIndex by viewModel.tabIndex.collectAsState()
    val captureController = rememberCaptureController()
    val scope = rememberCoroutineScope()
    // A null shipment list is treated as empty, which leaves selected null.
    val list = shipments.orEmpty()
    // The tab index is kept inside the list, which may be shorter after a new result.
    val selected = list.getOrNull(tabIndex.coerceIn(0, (list.size - 1).coerceAtLeast(0)))
    // Page 0 is a shipment; any other page is a booking, as the fragment requests them.
    val isBooking = pageIndex != 0

    // Share and download appear only when a shipment is selected, because the capturable card is
    // composed only in that case.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.garsalin_success_title)) },
                navigationIcon = {
                    IconButton(onClick = onFinishClicked, content = GarsaLinSuccessComposables.backIconLambda)
                },
                actions = {
                    if (selected != null) {
                        // Both actions run in a coroutine from this screen's scope and pass on the
                        // card's capture controller, the matching callback and the selected
                        // shipment.
                        IconButton(
                            onClick = { scope.launch { deliverBookingBitmap(captureController, onShareClicked, selected) } },
                            content = GarsaLinSuccessComposables.shareIconLambda
                        )
                        // Download goes through the logged variant, with onDownloadClicked as its
                        // callback.
                        IconButton(
                            onClick = { scope.launch { deliverBookingBitmapLogged(captureController, onDownloadClicked, selected) } },
                            content = GarsaLinSuccessComposables.downloadIconLambda
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading follows isBooking, so page 0 shows the shipment message and any other
            // page shows the booking one.
            Text(
                text = stringResource(if (isBooking) R.string.garsalin_success_booking_message else R.string.garsalin_success_shipment_message),
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The tab row appears only for two or more shipments; a single shipment is shown
            // without tabs.
            if (list.size > 1) {
                // The indicator index is clamped to 0..size-1 in the same way as selected.
                ScrollableTabRow(selectedTabIndex = tabIndex.coerceIn(0, list.size - 1)) {
                    list.forEachIndexed { index, item ->
                        Tab(
                            selected = index == tabIndex,
                            onClick = { viewModel.setMutableTabIndex(index) },
                            text = { Text(text = item.recipient?.userName ?: (index + 1).toString()) }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            if (selected != null) {
                GarsaLinSuccessCard(
                    model = selected,
                    isBooking = isBooking,
                    onCopyTrackingPinCodeClicked = onCopyTrackingPinCodeClicked,
                    modifier = Modifier
                        .capturable(captureController)
                        .background(Color.White)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Label printing is offered only on the shipment page and only when at least one
            // shipment exists.
            if (!isBooking && list.isNotEmpty()) {
                OutlinedButton(onClick = onDownloadLabelClicked, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.garsalin_success_print_label))
                }
            }
            // View details and create-one-more are always shown, even when there are no shipments.
            OutlinedButton(onClick = onViewDetailsClicked, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.garsalin_success_view_details))
            }
            Button(onClick = onCreateOneMoreClicked, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.garsalin_success_create_one_more))
            }
        }
    }
}
