package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.my_shipment.CyroZoResponseModel
import co.th.domain.entities.my_shipment.isWithin30Minutes
import features.booking_creation.presentation.ship.ship_now.showEditCallPhoneDialog
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kotlin.text.toDoubleOrNull
import ui.theme.ColorPalette
import theme.tagTextSize

// Shipment card of the my-shipment screen: waybill and booking numbers, the
// sender/receiver route with the current status, the expandable status timeline
// and the action buttons, with a shipment type tag drawn over the card's top edge.
@Composable
fun ShipmentDetailCard(
    result: CyroZoResponseModel.Result?,
    response: NewTrackingResponse?,
    viewModel: CyroZoViewModel,
    getTrackingDetail: (String) -> Unit,
    onCopyClick: (String) -> Unit,
    onPrintClick: (CyroZoResponseModel.Result?) -> Unit,
    onDeliveryImageButtonClick: (NewTrackingResponse?, NewTrackingResponse.ShipmentStatus?) -> Unit,
    onCancelClick: (CyroZoResponseModel.Result?) -> Unit,
    onCallPhoneClick: (String) -> Unit
) {
    val context = LocalContext.current
    val tabIndexState = viewModel.getTabIndexState().collectAsState()
    val tabIndex by tabIndexState
    val keyword by viewModel.getKeywordState().collectAsState()

    var expanded by remember { mutableStateOf(value = false) }
    val openQrCodeDialog = remember { mutableStateOf(value = false) }
    val openCallPhoneDialog = remember { mutableStateOf(value = false) }

    // This is cached per response only, so a language change does not refresh an already composed
    // card. English text comes from the view model by status code, and other languages use the
    // response's own description.
    val localizedStatus = remember(response) {
        if (LanguageUtils.isEnglish()) {
            viewModel.getStatusText(response.displayCode())
        } else {
            response.getStatusText()
        }
    }

    // Evaluation needs tracking data and a result whose canEvaluate is exactly true, so null
    // counts as false. Code 007 never allows evaluation.
    val canEvaluate = remember(result, response) {
        response != null && result?.canEvaluate == true && response.displayCode() != "007"
    }

    // canPrint reads tabIndexState inside derivedStateOf, so it follows tab changes even between
    // recompositions. The tabIndex and result keys rebuild it when the card is reused for another
    // shipment.
    val canPrint by remember(tabIndex, result) { derivedStateOf { isSendParcelTab(result, tabIndexState) } }
    // The tag text is chosen once per result. Any type other than "Send Parcel", including a null
    // result, gets the second label.
    val sendTypeText = remember(result) {
        context.getString(if (result.isSendParcel()) 2132018934 else 2132018902)
    }
    val isCanCancel = remember(result) { result.isCanCancel() }
    // Code 00 hides the evaluate, cancel, print and QR buttons. The call, share and reorder
    // buttons stay visible in every status.
    val isInitialStatus = remember(response) { response.displayCode() == "00" }
    val resultPickup = remember(result) { result.isPickup() }
    // Updating is offered only with tracking data present, outside tab 1, and when the result does
    // not explicitly forbid updates. cannotUpdateable is true only for updateable == false, so a
    // null updateable does not block this. Codes 00, 400 and 401 also hide the edit button.
    val isCanUpdate = remember(tabIndex, result, response) {
        response != null && tabIndex != 1 && !result.cannotUpdateable() &&
            response.displayCode() !in listOf("00", "400", "401")
    }
    // Unlike isCanUpdate, this needs updateable to be exactly true, so a null updateable counts as
    // "cannot". Only codes 007 and 102 allow the direct edit path; any other code routes the edit
    // button to the call-phone dialog.
    val isCanCancelPickup = remember(result, response) {
        val code = response.displayCode()
        result.isUpdateable() && code in listOf("007", "102")
    }
    val openEditCallPhoneDialog = remember { mutableStateOf(value = false) }
    val waybillNo = result?.waybillNo.orEmpty()

    // These dialogs are composed on every pass and are shown when their state flag is true. The
    // buttons below only set the flags.
    showQrCodeDialog(openQrCodeDialog, waybillNo)

    showPickupContactDialog(openCallPhoneDialog, tabIndex, result, response, onCallPhoneClick)

    showEditCallPhoneDialog(openEditCallPhoneDialog, onCallPhoneClick)

    Box {
        Column {
            // This top spacer leaves room for the type tag, which the outer Box draws over the
            // card's top edge.
            Spacer(modifier = Modifier.height(4.dp))
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = Color.White
            ) {
                Column(
                    modifier = Modifier
                        .padding(12.dp)
                        .padding(top = 4.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column {
                            Text(
                                text = stringResource(2132018851),
                                color = ColorPalette.primary,
                                style = MaterialTheme.typography.titleSmall
                            )
                            Row(
                                modifier = Modifier.wrapContentWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = waybillNo,
                                    modifier = Modifier.background(
                                        color = if (keyword == result?.waybillNo) ColorPalette.secondary
                                        else Color.Transparent
                                    ),
                                    color = ColorPalette.accent,
                                    style = MaterialTheme.typography.titleMedium
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                IconButton(
                                    onClick = { onCopyClick(result?.waybillNo.orEmpty()) },
                                    modifier = Modifier
                                        .size(16.dp)
                                        .align(Alignment.CenterVertically)
                                ) {
                                    Icon(painter = painterResource(R.drawable.ic_content_copy_24px), contentDescription = null)
                                }
                            }
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        // The booking column is shown only when bookingNo is non-empty. Otherwise
                        // the weighted spacer pushes nothing, and the waybill stays on the left
                        // alone.
                        if (!result?.bookingNo.isNullOrEmpty()) {
                            Column(
                                modifier = Modifier.wrapContentWidth(),
                                horizontalAlignment = Alignment.End
                            ) {
                                Text(
                                    text = stringResource(2132018833),
                                    color = ColorPalette.primary,
                                    style = MaterialTheme.typography.titleSmall
                                )
                                Row(
                                    modifier = Modifier.wrapContentWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = result?.bookingNo.orEmpty(),
                                        modifier = Modifier.background(
                                            color = if (keyword == result?.bookingNo) ColorPalette.secondary
                                            else Color.Transparent
                                        ),
                                        color = ColorPalette.title,
                                        style = MaterialTheme.typography.titleMedium
                                    )
                                    Spacer(modifier = Modifier.width(4.dp))
                                    IconButton(
                                        onClick = { onCopyClick(result?.bookingNo.orEmpty()) },
                                        modifier = Modifier
                                            .size(16.dp)
                                            .align(Alignment.CenterVertically)
                                    ) {
                                        Icon(painter = painterResource(R.drawable.ic_content_copy_24px), contentDescription = null)
                                    }
                                }
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = result?.senderProvince.orEmpty(),
                                color = ColorPalette.title,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.headlineSmall
                            )
                            Text(
                                text = result?.consignorContName.orEmpty(),
                                color = ColorPalette.primary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Text(
                                text = result?.consignorMobile.orEmpty(),
                                modifier = Modifier.background(
                                    color = if (keyword == result?.consignorMobile) ColorPalette.secondary
                                    else Color.Transparent
                                ),
                                color = if (keyword == result?.consignorMobile) ColorPalette.accent
                                else ColorPalette.primary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = localizedStatus,
                                color = ColorPalette.accent,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Icon(
                                painter = painterResource(2131232747),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = result?.receiverProvince.orEmpty(),
                                color = ColorPalette.title,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.headlineSmall
                            )
                            Text(
                                text = result?.addresseeContName.orEmpty(),
                                color = ColorPalette.primary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Text(
                                text = result?.receiverMobile.orEmpty(),
                                modifier = Modifier.background(
                                    color = if (keyword == result?.receiverMobile) ColorPalette.secondary
                                    else Color.Transparent
                                ),
                                color = if (keyword == result?.receiverMobile) ColorPalette.accent
                                else ColorPalette.primary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        IconButton(
                            onClick = { expanded = !expanded },
                            modifier = Modifier.size(16.dp)
                        ) {
                            Icon(
                                imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                                contentDescription = null
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(8.dp))
                    if (expanded) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color(0xFFFFF7F2), RoundedCornerShape(8.dp))
                                .padding(8.dp)
                        ) {
                            val shipmentStatus = response?.shipmentStatus
                            if (shipmentStatus != null) {
                                // The first status in the list is flagged with index == 0, which
                                // ShipmentStatusItem can use to style the latest entry. A null
                                // list shows the placeholder text, while an empty list shows
                                // nothing.
                                shipmentStatus.withIndex().forEach { (index, status) ->
                                    ShipmentStatusItem(
                                        response,
                                        status,
                                        index == 0,
                                        onDeliveryImageButtonClick = onDeliveryImageButtonClick
                                    )
                                }
                            } else {
                                Text(
                                    text = stringResource(2132018887),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 16.dp),
                                    color = ColorPalette.primary,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.titleSmall
                                )
                            }
                        }
                    }

                    // The estimated delivery row is shown only when edt is non-empty. A null
                    // response hides it.
                    if (response.getEdt().isNotEmpty()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(2132018865),
                                color = ColorPalette.primary,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = response.getEdt(),
                                color = ColorPalette.primary,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleSmall
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(8.dp))
                    Divider(thickness = 1.dp, color = ColorPalette.outline)
                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A codAmount that is null, not numeric, or zero or less hides the COD
                        // label. A weighted spacer then takes its place so the action buttons stay
                        // right-aligned.
                        if ((result?.codAmount?.toDoubleOrNull() ?: 0.0) > 0.0) {
                            Text(
                                text = stringResource(2132018844) + " : ",
                                color = ColorPalette.primary,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Text(
                                text = context.getString(2132017751, result?.codAmount ?: ""),
                                modifier = Modifier.weight(1f),
                                color = ColorPalette.price,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleSmall
                            )
                        } else {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        IconButton(
                            onClick = { openCallPhoneDialog.value = true },
                            modifier = Modifier.size(24.dp)
                        ) {
                            Icon(painter = painterResource(R.drawable.ic_outline_phone_24px), contentDescription = null)
                        }
                        if (canEvaluate && !isInitialStatus) {
                            Spacer(modifier = Modifier.width(15.dp))
                            IconButton(
                                onClick = { viewModel.evaluateShipment(result?.waybillNo.orEmpty()) },
                                modifier = Modifier.size(24.dp)
                            ) {
                                Icon(imageVector = Icons.Default.Star, contentDescription = null)
                            }
                        }
                        if (isCanCancel && !isInitialStatus) {
                            Spacer(modifier = Modifier.width(15.dp))
                            IconButton(
                                onClick = { onCancelClick(result) },
                                modifier = Modifier.size(24.dp)
                            ) {
                                Icon(painter = painterResource(R.drawable.ic_outline_cancel_black_24dp), contentDescription = null)
                            }
                        }
                        if (canPrint && !isInitialStatus) {
                            Spacer(modifier = Modifier.width(15.dp))
                            IconButton(
                                onClick = { onPrintClick(result) },
                                modifier = Modifier.size(24.dp)
                            ) {
                                Icon(painter = painterResource(R.drawable.ic_outline_domain_black_24dp), contentDescription = null)
                            }
                        }
                        // The QR button appears only on tab 0, and it encodes waybillNo, which is
                        // empty when the result is null.
                        if (tabIndex == 0 && !isInitialStatus) {
                            Spacer(modifier = Modifier.width(15.dp))
                            IconButton(
                                onClick = { openQrCodeDialog.value = true },
                                modifier = Modifier.size(24.dp)
                            ) {
                                Icon(imageVector = Icons.Default.Info, contentDescription = null)
                            }
                        }
                        Spacer(modifier = Modifier.width(15.dp))
                        IconButton(
                            onClick = { viewModel.shareShipment(result?.waybillNo.orEmpty()) },
                            modifier = Modifier.size(24.dp)
                        ) {
                            Icon(imageVector = Icons.Default.Share, contentDescription = null)
                        }
                        Spacer(modifier = Modifier.width(15.dp))
                        // Reorder passes DROPOFF for send-parcel shipments and PICKUP for every
                        // other type, including a null result.
                        IconButton(
                            onClick = {
                                viewModel.reorderShipment(
                                    result?.waybillNo.orEmpty(),
                                    if (result.isSendParcel()) "DROPOFF" else "PICKUP"
                                )
                            },
                            modifier = Modifier.size(24.dp)
                        ) {
                            Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                        }
                        if (isCanUpdate) {
                            Spacer(modifier = Modifier.width(15.dp))
                            IconButton(
                                onClick = {
                                    // A pickup can be edited directly only within 30 minutes of being
                                    // consigned; otherwise the edit call-phone dialog is shown.
                                    if (isCanCancelPickup) {
                                        // Only pickups carry the time limit. A missing result or a
                                        // missing consignedTmTs falls back to the dialog, the same
                                        // as an expired window. Any other type goes straight to
                                        // editShipment.
                                        if (resultPickup) {
                                            if (result == null) {
                                                openEditCallPhoneDialog.value = true
                                            } else {
                                                val consignedTmTs = result.consignedTmTs
                                                if (consignedTmTs == null || !consignedTmTs.isWithin30Minutes()) {
                                                    openEditCallPhoneDialog.value = true
                                                } else {
                                                    viewModel.editShipment(result)
                                                }
                                            }
                                        } else {
                                            viewModel.editShipment(result)
                                        }
                                    } else {
                                        openEditCallPhoneDialog.value = true
                                    }
                                },
                                modifier = Modifier.size(24.dp)
                            ) {
                                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
        // Composed after the card Column inside the same Box, so this tag is drawn on top of the
        // card at its top-left, inset 12dp.
        Row(modifier = Modifier.padding(start = 12.dp)) {
            Box(
                modifier = Modifier
                    .widthIn(min = 50.dp)
                    .height(16.dp)
                    .background(
                        MaterialTheme.colorScheme.primary,
                        RoundedCornerShape(topStart = 2.dp, bottomEnd = 2.dp, bottomStart = 2.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = sendTypeText,
                    color = Color.White,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = tagTextSize())
                )
            }
            // This small image sits beside the tag and is sized 6x4dp to match the tag's square
            // top-end corner.
            Image(
                painter = painterResource(2131232769),
                contentDescription = null,
                modifier = Modifier
                    .width(6.dp)
                    .height(4.dp)
            )
        }
    }
}

/**
 * Matching is exact and case-sensitive on type, and a null result is never a send-parcel.
 */
private fun CyroZoResponseModel.Result?.isSendParcel(): Boolean =
    this?.type == "Send Parcel"

/**
 * The status code is read from the display entry at currentIdx, falling back to entry 0 when
 * currentIdx is null. A null response, icon or display list, or a null code, gives an empty
 * string, so every status check below treats missing tracking data as "no code" rather than
 * failing.
 */
private fun NewTrackingResponse?.displayCode(): String =
    this?.icon?.display?.get(this?.icon?.currentIdx ?: 0)?.code.orEmpty()

/**
 * The status text comes from the same display entry as displayCode, so the shown text and the code
 * checks always describe one status. It is empty when the response or that entry is missing.
 */
private fun NewTrackingResponse?.getStatusText(): String =
    this?.icon?.display?.get(this?.icon?.currentIdx ?: 0)?.desc.orEmpty()

private fun NewTrackingResponse?.getEdt(): String =
    this?.shipment?.edt.orEmpty()

/**
 * Matching is exact on "Pickup", so any other spelling follows the non-pickup edit path.
 */
private fun CyroZoResponseModel.Result?.isPickup(): Boolean =
    this?.type == "Pickup"

/**
 * True only when updateable is exactly true. It is not the inverse of cannotUpdateable, because
 * both are false for a null value.
 */
private fun CyroZoResponseModel.Result?.isUpdateable(): Boolean =
    this?.updateable == true

/**
 * True only when updateable is exactly false. A null result or a null flag leaves updates allowed
 * in isCanUpdate.
 */
private fun CyroZoResponseModel.Result?.cannotUpdateable(): Boolean =
    this?.updateable == false

/**
 * True only when cancelable is exactly true, so a null flag hides the cancel button.
 */
private fun CyroZoResponseModel.Result?.isCanCancel(): Boolean =
    this?.cancelable == true
