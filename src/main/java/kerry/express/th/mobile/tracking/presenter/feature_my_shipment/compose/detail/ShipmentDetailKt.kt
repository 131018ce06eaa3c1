/*
 * Shows the details of one shipment using Jetpack Compose, driven by state held in a view model.
 * ShipmentDetailScreen collects the view model's shipmentDetail flow as state and builds sender
 * and recipient address strings from its current value. It then passes that value and those
 * strings to three section composables imported from the booking success feature. Back and copy
 * actions are not handled here: onBackClick and onCopyClick come from the caller and are passed on
 * unchanged, so the caller decides what they do.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.TitleBar
import app.util.joinNonEmpty
import co.th.domain.entities.booking_creation.ship_now.GarsaLinSuccessModel
import features.booking_creation.presentation.ship.success.showAddressSection
import features.booking_creation.presentation.ship.success.showConsignmentNo
import features.booking_creation.presentation.ship.success.showShipmentDetails
import kerry.express.th.mobile.tracking.R
import theme.DividerColor
import features.booking_creation.presentation.ship.success.GarsaLinSuccessComposables.backIconLambda

@Composable
fun ShipmentDetailScreen(
    viewModel: CyroZoDetailViewModel,
    onBackClick: () -> Unit = {},
    onCopyClick: (String) -> Unit
) {
    // The context is read from the composition only so it can be handed to showShipmentDetails;
    // nothing else here uses it.
    val context = LocalContext.current
    // collectAsState keeps the screen subscribed while it is in the composition, and each new
    // emission recomposes it. The collected value may be null, which is why every later read uses
    // safe calls.
    val viewState = viewModel.shipmentDetail.collectAsState()
    val shipmentDetail = viewState.value
    // Address lines are rebuilt only when the shipment model changes
    val senderAddress = remember(shipmentDetail) {
        // Each part is read through safe calls plus orEmpty, so a null shipment, sender or address
        // gives empty strings instead of throwing. The parts go in street, subdistrict, district,
        // province, post code order, with a single space as the separator.
        joinNonEmpty(
            " ",
            shipmentDetail?.sender?.address?.addrerss.orEmpty(),
            shipmentDetail?.sender?.address?.subdistrict.orEmpty(),
            shipmentDetail?.sender?.address?.district.orEmpty(),
            shipmentDetail?.sender?.address?.province.orEmpty(),
            shipmentDetail?.sender?.address?.postCode.orEmpty(),
        )
    }
    // Matches the sender block field for field but reads from recipient, so any change to the
    // address format must be made in both blocks to keep the two lines consistent.
    val recipientAddress = remember(shipmentDetail) {
        joinNonEmpty(
            " ",
            shipmentDetail?.recipient?.address?.addrerss.orEmpty(),
            shipmentDetail?.recipient?.address?.subdistrict.orEmpty(),
            shipmentDetail?.recipient?.address?.district.orEmpty(),
            shipmentDetail?.recipient?.address?.province.orEmpty(),
            shipmentDetail?.recipient?.address?.postCode.orEmpty(),
        )
    }
    // The padding the Scaffold supplies for its top bar is applied to the Box below, so that the
    // content starts under the title bar instead of behind it.
    Scaffold(
        topBar = {
            TitleBar(
                title = stringResource(R.string.my_shipment_detail_title),
                colors = listOf(
                    MaterialTheme.colorScheme.primary,
                    MaterialTheme.colorScheme.primary
                ),
                navigationIcon = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This only calls onBackClick, and the default for that parameter is an
                        // empty lambda, so the back button does nothing unless the caller passes a
                        // handler.
                        IconButton(onClick = {
                            onBackClick()
                        }) {
                            backIconLambda()
                        }
                    }
                }
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier.fillMaxSize()
                .padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // verticalScroll lets the whole card move when the sections are taller than the space
            // left under the title bar.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The Box stacks its children, so the 100 dp primary-colored Spacer is drawn first
                // and the white card is drawn over it. Both children are centered within the Box.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.Center
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.primary)
                            .height(100.dp)
                    )
                    // Modifier order matters here: the top and horizontal padding come before
                    // background, so the white rounded shape is inset from the edges. The trailing
                    // 12 dp padding then spaces the content inside the card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                            .padding(horizontal = 16.dp)
                            .background(
                                color = Color.White,
                                shape = MaterialTheme.shapes.medium
                            )
                            .padding(12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The same onCopyClick callback is also given to showShipmentDetails
                        // below.
                        showConsignmentNo(
                            shipmentInfo = shipmentDetail,
                            onCopyClick = onCopyClick
                        )
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 8.dp),
                            thickness = 1.dp,
                            color = DividerColor
                        )
                        // The address strings are passed in already built; the remember blocks
                        // above recompute them only when the shipment value changes.
                        showAddressSection(
                            shipmentInfo = shipmentDetail,
                            senderAddress = senderAddress,
                            recipientAddress = recipientAddress
                        )
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = 8.dp),
                            thickness = 1.dp,
                            color = DividerColor
                        )
                        showShipmentDetails(
                            context = context,
                            shipmentInfo = shipmentDetail,
                            onCopyClick = onCopyClick
                        )
                    }
                }
            }
        }
    }
}
