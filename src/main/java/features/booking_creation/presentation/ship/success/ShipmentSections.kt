/*
 * Draws the parts of a shipment's detail as composables that each take an optional
 * GarsaLinSuccessModel. Copy actions leave through an onCopyClick callback that receives the text
 * to copy, and the caller supplies the sender and recipient addresses already formatted. Two
 * private helpers fix the layout: AddressBlock shows a titled name, phone and address, and
 * DetailRow shows a label and value and disappears when the value is missing.
 */
package features.booking_creation.presentation.ship.success

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import kerry.express.th.mobile.tracking.R

/**
 * The sections of one shipment's detail (consignment number, addresses, parcel details), which
 * the shipment detail screen stacks in its card. A null shipment shows empty sections.
 */
@Composable
fun showConsignmentNo(shipmentInfo: GarsaLinSuccessModel?, onCopyClick: (String) -> Unit) {
    // A missing shipment or number yields an empty string, which is both shown and handed to
    // onCopyClick by the copy button.
    val number = shipmentInfo?.consigmentNo.orEmpty()
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weighted column takes the leftover width, which pushes the copy button to the row's
        // end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = stringResource(R.string.garsalin_success_consignment_no), style = MaterialTheme.typography.bodySmall)
            Text(text = number, style = MaterialTheme.typography.titleLarge)
        }
        TextButton(onClick = { onCopyClick(number) }) {
            Text(text = stringResource(R.string.garsalin_success_copy))
        }
    }
}

@Composable
fun showAddressSection(shipmentInfo: GarsaLinSuccessModel?, senderAddress: String, recipientAddress: String) {
    Column(modifier = Modifier.fillMaxWidth()) {
        AddressBlock(stringResource(R.string.garsalin_success_sender), shipmentInfo?.sender?.userName, shipmentInfo?.sender?.mobile, senderAddress)
        AddressBlock(stringResource(R.string.garsalin_success_recipient), shipmentInfo?.recipient?.userName, shipmentInfo?.recipient?.mobile, recipientAddress)
    }
}

@Composable
fun showShipmentDetails(context: Context, shipmentInfo: GarsaLinSuccessModel?, onCopyClick: (String) -> Unit) {
    // Read once per composition; both the item type and the package name pick their language from
    // it.
    val thai = LanguageUtils.isThai()
    Column(modifier = Modifier.fillMaxWidth()) {
        DetailRow(context.getString(R.string.garsalin_success_product), shipmentInfo?.productName)
        // Item type falls back to the other language when the preferred name is null; for example,
        // a Thai UI with th null shows en.
        DetailRow(context.getString(R.string.garsalin_success_item_type), shipmentInfo?.itemType?.let { if (thai) it.th ?: it.en else it.en ?: it.th })
        DetailRow(context.getString(R.string.garsalin_success_weight), shipmentInfo?.weight)
        // Unlike item type, the package name has no fallback, so a null name in the chosen
        // language hides this row.
        DetailRow(
            context.getString(R.string.garsalin_success_package),
            shipmentInfo?.`package`?.let { if (thai) it.packageNameTh else it.packageNameEn }
        )
        DetailRow(context.getString(R.string.garsalin_success_cod), shipmentInfo?.codAmount)
        DetailRow(context.getString(R.string.garsalin_success_paid_by), shipmentInfo?.paidType)
        // The booking number is the other number that the customer copies from here.
        shipmentInfo?.bookingNo?.takeIf { it.isNotBlank() }?.let { bookingNo ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = context.getString(R.string.garsalin_success_booking_no),
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.Gray,
                    modifier = Modifier.weight(1f)
                )
                TextButton(onClick = { onCopyClick(bookingNo) }) {
                    Text(text = bookingNo)
                }
            }
        }
    }
}

@Composable
private fun AddressBlock(title: String, name: String?, mobile: String?, address: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleSmall)
        // Only nulls are dropped, so with just one of name or mobile the line shows that value
        // alone, and with neither it is empty.
        Text(text = listOfNotNull(name, mobile).joinToString("  "), style = MaterialTheme.typography.bodyMedium)
        Text(text = address, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
private fun DetailRow(label: String, value: String?) {
    // A null or blank value skips the whole row, label included, so absent fields leave no gap.
    if (value.isNullOrBlank()) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = label, style = MaterialTheme.typography.bodyMedium, color = Color.Gray)
        // A zero-size spacer with 8dp padding on each side keeps at least 16dp between label and
        // value.
        Spacer(modifier = Modifier.padding(horizontal = 8.dp))
        Text(text = value, style = MaterialTheme.typography.bodyMedium)
    }
}
