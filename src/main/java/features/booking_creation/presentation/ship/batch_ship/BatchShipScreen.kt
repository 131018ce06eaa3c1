/*
 * Builds the batch shipping screen in Jetpack Compose. It collects many StateFlows from
 * BatchShipViewModel into Compose state and renders a scrollable form with the sender address, two
 * tabs (send parcel and pickup request), package fields and the recipient list, with a submit bar
 * pinned to the bottom. Most navigation is handed out through callback parameters, while deleting
 * a recipient, choosing an item type and saving COD settings call the view model directly and then
 * ask it to refresh the price. Small dialogs are driven by remembered Boolean states, and the
 * pickup-confirm and success dialogs by view-model flows. Section bounds captured with
 * onGloballyPositioned feed the multi-step guide overlays, which scroll the list as the user moves
 * through their steps.
 */
package features.booking_creation.presentation.ship.batch_ship

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.shared.compose.ui.components.BottomPriceInfoLayout
import app.shared.compose.ui.components.CodInfoLayout
import app.shared.compose.ui.components.MultiStepGuide
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import co.th.domain.entities.booking_creation.recipient.Product
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.pickup_request.billing.BillingSummaryModel
import theme.HighlightColor
import theme.TextPrimary
import theme.TextSecondary
import app.util.DateFormatter.convertDateFormat
import kerry.express.th.mobile.tracking.R
import features.booking_creation.presentation.ship.ship_now.ItemTypeDialog
import kotlinx.coroutines.launch
import ui.theme.AppTheme
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import app.analytics.AnalyticsEvent
import app.util.DimensionUtils.dpToPx
import components.ConfirmClearDialog
import app.dialog.GuideStep
import components.ConfirmationDialog
import widgets.ImageAlertDialog
import widgets.IndexBadge
import widgets.InfoDialog
import components.PrimaryButton
import app.dialog.TagBadge
import app.dialog.TopBar

/**
 * Wraps the shared ConfirmationDialog with the delete-recipient icon, title and message, in that
 * positional order. The caller owns dialogState: BatchShipScreen sets it to true from a recipient
 * row's delete button, and onConfirmClick performs the removal for the current tab.
 */
@Composable
fun ConfirmDialog(dialogState: MutableState<Boolean>, onConfirmClick: () -> Unit) {
    ConfirmationDialog(
        dialogState,
        R.drawable.ic_delete_dialog,
        stringResource(id = R.string.delete_recipient_title),
        stringResource(id = R.string.delete_recipient_confirm),
        onConfirmClick
    )
}

/**
 * Draws one recipient card. A header row holds the index badge, name, phone and two 24dp tappable
 * icons, followed by the address and then a row of tag badges with optional COD text at its end.
 * onFirstClick is bound to the edit icon and onSecondClick to the delete icon, and both default to
 * doing nothing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShipAddressCard(
    index: String,
    name: String,
    phone: String,
    address: String,
    flowItems: List<String>,
    selectedCod: String? = null,
    onFirstClick: () -> Unit = {},
    onSecondClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 8.dp, bottom = 4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IndexBadge(index)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = name, color = TextPrimary, style = MaterialTheme.typography.titleSmall)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = phone, color = TextSecondary, style = MaterialTheme.typography.bodySmall)
            // The weighted spacer takes all leftover width, which pushes the edit and delete icons
            // to the right edge however short the name and phone are. A long name and phone shrink
            // this spacer to zero before they crowd the icons.
            Spacer(modifier = Modifier.weight(1f))
            Row(horizontalArrangement = Arrangement.End) {
                Image(
                    painter = painterResource(id = R.drawable.ic_edit),
                    contentDescription = stringResource(id = R.string.content_description_edit),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onFirstClick)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_delete),
                    contentDescription = stringResource(id = R.string.content_description_delete),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onSecondClick)
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = address, color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
        Spacer(modifier = Modifier.height(4.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // FlowRow wraps the tags onto extra lines inside the weighted space, which leaves the
            // COD text its own width at the right. An empty flowItems list leaves this area blank
            // but still present.
            FlowRow(modifier = Modifier.weight(1f)) {
                for (item in flowItems) {
                    TagBadge(item)
                }
            }
            // The COD text is shown only when selectedCod is neither null nor empty. After the
            // isNullOrEmpty check, Kotlin smart-casts it to a non-null String for the Text below.
            if (!selectedCod.isNullOrEmpty()) {
                Text(
                    text = selectedCod,
                    modifier = Modifier
                        .background(Color.White)
                        .padding(start = 4.dp, top = 4.dp),
                    color = HighlightColor,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
    }
}

/**
 * Entry point of the screen. Each action that leaves the screen or opens another sheet is a
 * callback parameter that does nothing by default. The exception is onIndexSelected, whose default
 * stores the tapped row index through model.setSelectedIndex. The delete dialog later reads that
 * index back from selectedIndexFlow, so a replacement callback has to record the index as well, or
 * the confirmation will act on whatever index was stored before.
 */
@Composable
fun BatchShipScreen(
    model: BatchShipViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
    onEdit: () -> Unit = {},
    onAddAddress: () -> Unit = {},
    onSubmit: () -> Unit = {},
    onSend: () -> Unit = {},
    onDelete: () -> Unit = {},
    onClose: () -> Unit = {},
    onTabClicked: () -> Unit = {},
    onPackageClick: () -> Unit = {},
    onAddRecipientClick: () -> Unit = {},
    onItemSelected: (Int) -> Unit = {},
    onIndexSelected: (Int) -> Unit = { model.setSelectedIndex(it) },
    onSendParcelSubmit: () -> Unit = {},
    onPickupRequestSubmit: () -> Unit = {},
    onPriceDetailClick: () -> Unit = {},
    onDiscountClick: () -> Unit = {},
    onPickupRequestDialogDismiss: () -> Unit = {},
    onPickupRequestDialogConfirm: () -> Unit = {},
    onBillingAddressClick: () -> Unit = {},
    onPrintQrCode: () -> Unit = {},
    onFinished: () -> Unit = {},
    onNavigation: () -> Unit = {}
) {
    // The context is used inside non-composable lambdas, where stringResource cannot be called. It
    // is also passed to the view-model methods that build the display texts.
    val context = LocalContext.current
    val isCodLoading by model.isCodLoading.collectAsState()
    val sendAddressData by model.addressBookFlow.collectAsState()
    val selectTabType by model.selectTabType.collectAsState()
    val timePeriod by model.timePeriodFlow.collectAsState()
    // Recomputed only when timePeriod changes. The date part is converted from the yyyy-MM-dd
    // pattern to dd MMM, and the time is appended after a space. The space is added
    // unconditionally, so a null time leaves a trailing space.
    val timePeriodText = remember(timePeriod) {
        timePeriod?.date.convertDateFormat("yyyy-MM-dd", "dd MMM") + " " + (timePeriod?.time ?: "")
    }
    val isPackageInfoIsConsistentChecked by model.weightEnabledFlow.collectAsState()
    val weightData by model.weightFlow.collectAsState()
    val widthData by model.widthFlow.collectAsState()
    val lengthData by model.lengthFlow.collectAsState()
    val heightData by model.heightFlow.collectAsState()
    // The list is read once and kept for the whole composition. Later changes to
    // model.itemTypeListState are not picked up.
    val itemTypeList = remember { model.itemTypeListState }
    val itemTypeData by model.itemTypeFlow.collectAsState()
    val paidByData by model.paidByFlow.collectAsState()
    // Counts as paid by recipient only when the type is exactly the string RECIPIENT. A null
    // paidByData, or any other type string including a different letter case, gives false and
    // leaves the checkbox below unchecked.
    val isPaidByRecipient = remember(paidByData) { paidByData?.type == "RECIPIENT" }
    val packageData by model.packageFlow.collectAsState()
    // Rebuilt by the view model from packageData and the context only when packageData changes.
    // Other state that getPackageText might read does not trigger a rebuild.
    val packageText = remember(packageData) { model.getPackageText(packageData, context) }
    val optionalServicesChecked by model.optionalServicesChecked.collectAsState()
    // The flow comes from a function call rather than a property. collectAsState restarts its
    // collection whenever the flow instance it receives differs from the one passed on the
    // previous composition.
    val autoPrintLabelChecked by model.isPrintEnabled().collectAsState()
    val bridaNorServices by model.codAccountsFlow.collectAsState()
    val selectedBridaNorService by model.bridaNorFlow.collectAsState()
    val codAmount by model.codAmount.collectAsState()
    val codProduct by model.productFlow.collectAsState()
    val showCodInfoLayout by model.showCodInfoLayout.collectAsState()
    // Both COD texts are keyed on the same three values: the COD account list, the selected
    // account and the amount. codProduct is not a key, so a product change on its own does not
    // rebuild either text.
    val selectedCodText = remember(bridaNorServices, selectedBridaNorService, codAmount) {
        model.getSelectedCodText(bridaNorServices, selectedBridaNorService, codAmount, context)
    }
    val codDetailText = remember(bridaNorServices, selectedBridaNorService, codAmount) {
        model.getCodDetailText(bridaNorServices, selectedBridaNorService, codAmount, context)
    }
    // These two recipient lists use collectAsStateWithLifecycle, which pauses collection while the
    // lifecycle is below STARTED. The other flows here use collectAsState and keep collecting for
    // as long as the screen is composed.
    val sendParcelList by model.sendParcelItemsFlow.collectAsStateWithLifecycle()
    val pickupRequestList by model.pickupItemsFlow.collectAsStateWithLifecycle()
    val discountCouponPrice by model.couponPriceResponse.collectAsState()
    val priceSummary by model.priceSummaryFlow.collectAsState()
    val billingAddressData by model.billingAddressData.collectAsState()
    val isPriceInfoChecked by model.isPriceInfoChecked.collectAsState()
    // Index of the row last tapped for deletion. The delete confirmation passes it to
    // removeSendParcelItem or removePickupItem depending on the tab.
    val currentClickItemIndex by model.selectedIndexFlow.collectAsState()
    // For each validation text, an empty string means no error. Every hint below is rendered only
    // when its text is not empty.
    val validateAddressHintText by model.validationError.collectAsState()
    val validatePickupTimeHintText by model.validatePickupTimeHintText.collectAsState()
    val validateWeightHintText by model.validateWeightHintText.collectAsState()
    val validateDimensionsHintText by model.validateDimensionsHintText.collectAsState()
    val validateBridaNorHintText by model.validateBridaNorHintText.collectAsState()
    val validateCodAmountHintText by model.validateCodAmountHintText.collectAsState()
    val validateCodProductHintText by model.validateCodProductHintText.collectAsState()
    // Visibility flags owned by this composable. remember keeps them across recompositions but,
    // unlike rememberSaveable, not across a configuration change or process recreation.
    val openClearAllDialog = remember { mutableStateOf(false) }
    val openSendParcelInfoDialog = remember { mutableStateOf(false) }
    val openPickupRequestInfoDialog = remember { mutableStateOf(false) }
    val openConsistentInfoDialog = remember { mutableStateOf(false) }
    val openDeleteItemDialog = remember { mutableStateOf(false) }
    val openItemTypeDialog = remember { mutableStateOf(false) }
    // These two dialogs follow view-model flows instead of local flags. Nothing in this composable
    // hides them; they disappear only when those flows turn false.
    val showPickupRequestConfirmDialog by model.showPickupRequestConfirmDialog.collectAsState()
    val successDialogVisible by model.successDialogVisible.collectAsState()
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The initial value is read once from model.shouldShowGuide, and later changes to that
    // property are not seen. The guide is hidden locally and marked as shown in the view model
    // when MultiStepGuide reports it is finished.
    var isShowGuide by remember { mutableStateOf(model.shouldShowGuide) }
    // On-screen bounds of the sections highlighted by the guides
    var targetBounds0 by remember { mutableStateOf(Rect.Zero) }
    var targetBounds1 by remember { mutableStateOf(Rect.Zero) }
    var targetBounds2 by remember { mutableStateOf(Rect.Zero) }
    var targetBounds3 by remember { mutableStateOf(Rect.Zero) }
    var targetBounds4 by remember { mutableStateOf(Rect.Zero) }

    // In the top bar, the info icon calls onEdit. The clear-all delete icon is added only while
    // the pickup request tab (selectTabType 1) is selected, and it opens the clear-all
    // confirmation, which calls model.clearAll on confirm.
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(id = R.string.batch_ship_title),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onEdit) {
                        Icon(Icons.Outlined.Info, contentDescription = null)
                    }
                    if (selectTabType == 1) {
                        IconButton(onClick = { openClearAllDialog.value = true }) {
                            Icon(Icons.Outlined.Delete, contentDescription = null)
                        }
                    }
                }
            )
        }
    ) { paddingValues ->
        ConfirmClearDialog(openClearAllDialog, {}, { model.clearAll() })
        // Opened only by the info buttons next to the consistency checkbox, through
        // openConsistentInfoDialog.
        InfoDialog(
            openConsistentInfoDialog,
            stringResource(id = R.string.package_consistent_info_title),
            stringResource(id = R.string.package_consistent_info_message)
        )
        // Uses the index stored by onIndexSelected before the dialog was opened. Tab 0 removes the
        // send-parcel item only. Tab 1 removes the pickup item and then refreshes the price,
        // matching the price summary that only the pickup tab shows. Any other tab value removes
        // nothing but still shows the success message.
        ConfirmDialog(openDeleteItemDialog) {
            when (selectTabType) {
                0 -> model.removeSendParcelItem(currentClickItemIndex)
                1 -> {
                    model.removePickupItem(currentClickItemIndex)
                    model.refreshPrice()
                }
            }
            // This confirm lambda is not composable, so the message is read through
            // context.getString instead of stringResource.
            val message = context.getString(R.string.delete_recipient_success)
            model.showMessage(message)
        }
        // The current item type is preselected. If none is chosen yet, the first entry of the list
        // is preselected, and for an empty list a default ItemTypeModel(). On selection, the value
        // is written to selectedItemType first so that applyItemType reads the new choice, and the
        // price is refreshed after it has been applied.
        ItemTypeDialog(
            openItemTypeDialog,
            itemTypeList,
            itemTypeData ?: if (itemTypeList.isNotEmpty()) itemTypeList[0] else ItemTypeModel()
        ) {
            model.selectedItemType.value = it
            model.applyItemType()
            model.refreshPrice()
        }
        // The title is formatted with the number of pickup items, so a list of 3 pickup items
        // passes 3 into the title string. Confirm and dismiss go straight to the outer callbacks.
        if (showPickupRequestConfirmDialog) {
            ImageAlertDialog(
                R.drawable.ic_pickup_active,
                stringResource(id = R.string.pickup_request_confirm_title, pickupRequestList.size),
                stringResource(id = R.string.pickup_request_confirm_message),
                stringResource(id = R.string.pickup_request_confirm_positive),
                stringResource(id = R.string.pickup_request_confirm_negative),
                onPickupRequestDialogConfirm,
                onPickupRequestDialogDismiss,
                false,
                false,
                true,
                0.2f
            )
        }
        // The booked batch's success: its details (the shipment list) end batch shipping, or a new batch starts.
        if (successDialogVisible) {
            // Uses the same positional layout as the pickup confirm dialog: onFinished is bound to
            // the view-details button and onNavigation to the create-one-more button.
            ImageAlertDialog(
                R.drawable.ic_pickup_active,
                stringResource(id = R.string.garsalin_success_title),
                stringResource(id = R.string.garsalin_success_booking_message),
                stringResource(id = R.string.garsalin_success_view_details),
                stringResource(id = R.string.garsalin_success_create_one_more),
                onFinished,
                onNavigation,
                false,
                false,
                true,
                0.2f
            )
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The guides scroll this list to index 0 and to its last index, so the recipient
            // section must stay near the end and the form near the top. Moving items changes which
            // section a guide step brings into view.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                state = lazyListState
            ) {
                // The address row captures targetBounds1 for the guides. With no sender address, a
                // tap goes to onAddAddress and the icon is Add; once an address exists, a tap goes
                // to onSubmit and the icon is Edit.
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned { targetBounds1 = it.boundsInRoot() }
                            .clickable(onClick = if (sendAddressData == null) onAddAddress else onSubmit)
                    ) {
                        Icon(
                            if (sendAddressData == null) Icons.Outlined.Add else Icons.Outlined.Edit,
                            contentDescription = null
                        )
                    }
                }
                // This optional item shifts the indexes of every item after it. The guide scroll
                // targets still work because they use index 0 and totalItemsCount - 1 rather than
                // fixed indexes.
                if (validateAddressHintText.isNotEmpty()) {
                    item {
                        Text(
                            text = validateAddressHintText,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
                item {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Selecting tab 0 only switches the tab, with no scroll. Selecting tab
                            // 1 also scrolls back to the top. The highlight color follows
                            // selectTabType, not the tap itself.
                            Text(
                                text = stringResource(id = R.string.guide_send_parcel_tab_title),
                                modifier = Modifier
                                    .weight(1f)
                                    .onGloballyPositioned { targetBounds0 = it.boundsInRoot() }
                                    .clickable { model.selectTab(0) },
                                color = if (selectTabType == 0) HighlightColor else TextSecondary,
                                style = MaterialTheme.typography.titleSmall
                            )
                            IconButton(onClick = { openSendParcelInfoDialog.value = true }) {
                                Icon(Icons.Outlined.Info, contentDescription = null)
                            }
                            Text(
                                text = stringResource(id = R.string.guide_pickup_request_tab_title),
                                modifier = Modifier
                                    .weight(1f)
                                    .onGloballyPositioned { targetBounds4 = it.boundsInRoot() }
                                    .clickable {
                                        // animateScrollToItem is a suspend function and click
                                        // handlers are not, so the scroll runs on the remembered
                                        // coroutine scope after the tab switch has been requested.
                                        model.selectTab(1)
                                        coroutineScope.launch { lazyListState.animateScrollToItem(0) }
                                    },
                                color = if (selectTabType == 1) HighlightColor else TextSecondary,
                                style = MaterialTheme.typography.titleSmall
                            )
                            IconButton(onClick = { openPickupRequestInfoDialog.value = true }) {
                                Icon(Icons.Outlined.Info, contentDescription = null)
                            }
                        }
                        // This whole form column is what guide step 2 highlights, through
                        // targetBounds2.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned { targetBounds2 = it.boundsInRoot() }
                        ) {
                            Text(
                                text = timePeriodText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(onClick = onSend),
                                color = TextPrimary,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            if (validatePickupTimeHintText.isNotEmpty()) {
                                Text(
                                    text = validatePickupTimeHintText,
                                    color = MaterialTheme.colorScheme.error,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            // The COD summary text opens the COD flow through onTabClicked. Its
                            // detail line below is display-only.
                            Text(
                                text = selectedCodText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(onClick = onTabClicked),
                                color = TextPrimary,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            Text(text = codDetailText, color = TextSecondary, style = MaterialTheme.typography.bodySmall)
                            Text(
                                text = packageText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(onClick = onPackageClick),
                                color = TextPrimary,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // With onCheckedChange set to null, the checkbox is display-only.
                                // It shows weightEnabledFlow and handles no taps of its own.
                                Checkbox(checked = isPackageInfoIsConsistentChecked, onCheckedChange = null)
                                IconButton(onClick = { openConsistentInfoDialog.value = true }) {
                                    Icon(Icons.Outlined.Info, contentDescription = null)
                                }
                            }
                            // A null weight shows as empty text because of orEmpty.
                            Text(text = weightData.orEmpty(), color = TextPrimary, style = MaterialTheme.typography.bodyMedium)
                            if (validateWeightHintText.isNotEmpty()) {
                                Text(
                                    text = validateWeightHintText,
                                    color = MaterialTheme.colorScheme.error,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            // Width, length and height share the row in equal thirds, each shown
                            // as empty text when null.
                            Row(modifier = Modifier.fillMaxWidth()) {
                                Text(
                                    text = widthData.orEmpty(),
                                    modifier = Modifier.weight(1f),
                                    color = TextPrimary,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                Text(
                                    text = lengthData.orEmpty(),
                                    modifier = Modifier.weight(1f),
                                    color = TextPrimary,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                Text(
                                    text = heightData.orEmpty(),
                                    modifier = Modifier.weight(1f),
                                    color = TextPrimary,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            if (validateDimensionsHintText.isNotEmpty()) {
                                Text(
                                    text = validateDimensionsHintText,
                                    color = MaterialTheme.colorScheme.error,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                            // Tapping this row opens the item type dialog declared above the list.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { openItemTypeDialog.value = true }
                            ) {
                                Icon(Icons.Outlined.Edit, contentDescription = null)
                            }
                            // A tap anywhere on the row calls onDelete. The checkbox only mirrors
                            // optionalServicesChecked.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(onClick = onDelete),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Checkbox(checked = optionalServicesChecked, onCheckedChange = null)
                            }
                            // A tap anywhere on the row calls onClose. The checkbox shows
                            // isPaidByRecipient, which is derived from the paid-by type.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(onClick = onClose),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Checkbox(checked = isPaidByRecipient, onCheckedChange = null)
                            }
                            // Neither this row nor its checkbox handles taps, so auto-print is
                            // only displayed here. Its value comes from the isPrintEnabled flow.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Checkbox(checked = autoPrintLabelChecked, onCheckedChange = null)
                            }
                            // The billing row appears only when billing address data exists, and a
                            // tap goes to onBillingAddressClick.
                            if (billingAddressData != null) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable(onClick = onBillingAddressClick)
                                ) {
                                    Icon(Icons.Outlined.Edit, contentDescription = null)
                                }
                            }
                        }
                    }
                }
                // Several flows already collected above are collected again here and passed on as
                // State objects. Three fresh remembered Rect states are created inline, separate
                // from targetBounds0 through targetBounds4, so bounds recorded through them do not
                // reach the guides. The call returns a function that is applied to the current
                // item scope.
                item {
                    // The batch item form: tabs, pickup location, the consistency switch with weight and size, billing
                    BatchShipItemContent(
                        remember { mutableStateOf(Rect.Zero) }, sendAddressData?.address?.fullAddress?.getLocalize().orEmpty(),
                        if (sendAddressData == null) onAddAddress else onSubmit, "", "", context, onEdit, onClose,
                        selectedBridaNorService != null, "", onBillingAddressClick, onBillingAddressClick, onAddRecipientClick,
                        model.selectTabType.collectAsState(), remember { mutableStateOf(Rect.Zero) }, remember { mutableStateOf(Rect.Zero) },
                        openSendParcelInfoDialog, openPickupRequestInfoDialog, model, coroutineScope, lazyListState,
                        model.validationError.collectAsState(), model.weightEnabledFlow.collectAsState(), openConsistentInfoDialog,
                        model.weightFlow.collectAsState(), model.validateWeightHintText.collectAsState(), model.widthFlow.collectAsState(),
                        model.lengthFlow.collectAsState(), model.heightFlow.collectAsState(), model.validateDimensionsHintText.collectAsState(),
                        model.itemTypeFlow.collectAsState(), openItemTypeDialog, model.optionalServicesChecked.collectAsState(),
                        model.paidByFlow.collectAsState(), remember { mutableStateOf(false) },
                        rememberUpdatedState(billingAddressData?.let { BillingSummaryModel(it.name) })
                    )(this)
                }
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
                item {
                    // Tab 0 shows the send-parcel list, and any other tab value shows the pickup
                    // list.
                    val recipients = if (selectTabType == 0) sendParcelList else pickupRequestList
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned { targetBounds3 = it.boundsInRoot() }
                    ) {
                        IconButton(onClick = onAddRecipientClick) {
                            Icon(Icons.Outlined.Add, contentDescription = null)
                        }
                        // Rows are numbered from one while callbacks receive the zero-based
                        // position. The third entry shows badge 3 and passes position 2 to
                        // onItemSelected or onIndexSelected.
                        recipients.forEachIndexed { position, _ ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                IndexBadge("${position + 1}")
                                Spacer(modifier = Modifier.weight(1f))
                                IconButton(onClick = { onItemSelected(position) }) {
                                    Icon(Icons.Outlined.Edit, contentDescription = null)
                                }
                                // The index is stored before the dialog opens. By the time the
                                // user confirms, selectedIndexFlow already holds this row's
                                // position.
                                IconButton(onClick = {
                                    onIndexSelected(position)
                                    openDeleteItemDialog.value = true
                                }) {
                                    Icon(Icons.Outlined.Delete, contentDescription = null)
                                }
                            }
                        }
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            // The bottom bar is drawn over the list. A 40dp white Surface with rounded top corners
            // and a shadow sits at its top, and the white content column starts 12dp lower, so
            // only the rounded corners and the shadow show above it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .height(40.dp),
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                    color = Color.White,
                    shadowElevation = 4.dp
                ) {}
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .background(Color.White)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 20.dp)
                ) {
                    // The price summary appears only on the pickup tab. Toggling its terms
                    // checkbox first sends the analytics event and then stores the new checked
                    // value in the view model.
                    if (selectTabType == 1) {
                        BottomPriceInfoLayout(
                            "",
                            isPriceInfoChecked,
                            priceSummary,
                            discountCouponPrice,
                            { checked ->
                                SensorsAnalytics.track2(TrackableElement.BatchShippingPage.BatchTermsAndConditionsButton().trackingEvent())
                                model.setPriceInfoChecked(checked)
                            },
                            onPriceDetailClick,
                            onDiscountClick
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // The same button submits either flow: onSendParcelSubmit on tab 0, otherwise
                    // onPickupRequestSubmit.
                    PrimaryButton(
                        stringResource(id = R.string.batch_ship_submit),
                        if (selectTabType == 0) onSendParcelSubmit else onPickupRequestSubmit
                    )
                }
            }
        }
    }

    // The COD layout is emitted after the Scaffold, at the top level of this composable, so its
    // placement depends on the caller's layout. It appears and disappears with showCodInfoLayout.
    AnimatedVisibility(visible = showCodInfoLayout) {
        CodInfoLayout(
            validateBridaNorHintText,
            validateCodAmountHintText,
            validateCodProductHintText,
            bridaNorServices ?: emptyList(),
            selectedBridaNorService,
            codAmount ?: "",
            codProduct?.productName ?: "",
            isCodLoading,
            { model.onCodInfoAction() },
            { model.setShowCodInfoLayout(false) },
            { bridaNorService, codAmount, codProductName ->
                if (model.validateCodInfo(bridaNorService, codAmount, codProductName)) {
                    model.setBridaNor(bridaNorService)
                    model.setCodAmount(codAmount)
                    model.setProduct(Product(codProductName))
                    model.applyCodSettings()
                    model.setShowCodInfoLayout(false)
                    model.refreshPrice()
                }
            }
        )
    }

    // The first-run guide has eight steps. Steps 1 to 4 walk the send-parcel tab. Step 4's next
    // action switches to tab 1 and scrolls to the top, so step 5 can highlight the pickup tab
    // title. Steps 6 to 8 reuse targetBounds1 to targetBounds3 on the pickup tab. Each step 2
    // scrolls to the end on next, so the recipient section is laid out before step 3 reads
    // targetBounds3.
    if (isShowGuide) {
        val guideSteps = listOf(
            GuideStep(
                targetBounds = targetBounds0,
                cornerRadius = dpToPx(20).toFloat(),
                borderWidth = dpToPx(2),
                title = stringResource(id = R.string.guide_send_parcel_tab_title),
                description = stringResource(id = R.string.guide_send_parcel_tab_desc),
                skipText = stringResource(id = R.string.guide_skip),
                nextText = stringResource(id = R.string.guide_start),
                onBackClick = { onBack() }
            ),
            GuideStep(
                targetBounds = targetBounds1,
                cornerRadius = dpToPx(16).toFloat(),
                title = stringResource(id = R.string.guide_step_one_title),
                description = stringResource(id = R.string.guide_step_one_desc),
                skipText = stringResource(id = R.string.guide_skip),
                nextText = stringResource(id = R.string.guide_next),
                previousText = stringResource(id = R.string.guide_back),
                onPreviousClick = { onBack() }
            ),
            GuideStep(
                targetBounds = targetBounds2,
                cornerRadius = dpToPx(16).toFloat(),
                title = "2. " + stringResource(id = R.string.guide_send_parcel_step_two_title),
                description = stringResource(id = R.string.guide_send_parcel_step_two_desc),
                skipText = stringResource(id = R.string.guide_skip),
                nextText = stringResource(id = R.string.guide_next),
                previousText = stringResource(id = R.string.guide_back),
                onNextClick = {
                    coroutineScope.launch {
                        // With no address error the list holds seven items, so this scrolls to
                        // index 6, the trailing spacer, which brings the recipient section into
                        // view. With the error row present it scrolls to index 7, which is the
                        // same spacer.
                        lazyListState.animateScrollToItem(lazyListState.layoutInfo.totalItemsCount - 1)
                    }
                },
                onPreviousClick = { onBack() }
            ),
            GuideStep(
                targetBounds = targetBounds3,
                cornerRadius = dpToPx(16).toFloat(),
                title = "3. " + stringResource(id = R.string.guide_step_three_title),
                description = stringResource(id = R.string.guide_step_three_desc),
                skipText = stringResource(id = R.string.guide_skip),
                nextText = stringResource(id = R.string.guide_pickup_request),
                previousText = stringResource(id = R.string.guide_back),
                onNextClick = {
                    model.selectTab(1)
                    coroutineScope.launch { lazyListState.animateScrollToItem(0) }
                },
                onPreviousClick = { onBack() }
            ),
            GuideStep(
                targetBounds = targetBounds4,
                cornerRadius = dpToPx(20).toFloat(),
                borderWidth = dpToPx(2),
                title = stringResource(id = R.string.guide_pickup_request_tab_title),
                description = stringResource(id = R.string.guide_pickup_request_tab_desc),
                skipText = stringResource(id = R.string.guide_skip),
                nextText = stringResource(id = R.string.guide_start),
                onBackClick = { model.selectTab(0) }
            ),
            GuideStep(
                targetBounds = targetBounds1,
                cornerRadius = dpToPx(16).toFloat(),
                title = stringResource(id = R.string.guide_step_one_title),
                description = stringResource(id = R.string.guide_step_one_desc),
                skipText = stringResource(id = R.string.guide_skip),
                nextText = stringResource(id = R.string.guide_next),
                previousText = stringResource(id = R.string.guide_back),
                onPreviousClick = { onBack() }
            ),
            GuideStep(
                targetBounds = targetBounds2,
                cornerRadius = dpToPx(16).toFloat(),
                title = "2. " + stringResource(id = R.string.guide_pickup_request),
                description = stringResource(id = R.string.guide_pickup_request_step_two_desc),
                skipText = stringResource(id = R.string.guide_skip),
                nextText = stringResource(id = R.string.guide_next),
                previousText = stringResource(id = R.string.guide_back),
                onNextClick = {
                    coroutineScope.launch {
                        lazyListState.animateScrollToItem(lazyListState.layoutInfo.totalItemsCount - 1)
                    }
                },
                onPreviousClick = { onBack() }
            ),
            GuideStep(
                targetBounds = targetBounds3,
                cornerRadius = dpToPx(16).toFloat(),
                title = "3. " + stringResource(id = R.string.guide_step_three_title),
                description = stringResource(id = R.string.guide_step_three_desc),
                skipText = stringResource(id = R.string.guide_skip),
                nextText = stringResource(id = R.string.guide_back),
                highlightCircle = false,
                onNextClick = { onBack() }
            )
        )
        // Finishing the guide hides it for this composition and records through
        // setGuideShown(true) that it has been seen.
        MultiStepGuide(guideSteps, null) {
            isShowGuide = false
            model.setGuideShown(true)
            coroutineScope.launch { }
        }
    }

    // The send-parcel help is opened by the info icon beside the tab 0 title. Its four steps
    // mirror the first half of the first-run guide but set no back or previous actions. Finishing
    // it clears the flag and scrolls the list back to the top.
    if (openSendParcelInfoDialog.value) {
        MultiStepGuide(
            listOf(
                GuideStep(
                    targetBounds = targetBounds0,
                    cornerRadius = dpToPx(20).toFloat(),
                    borderWidth = dpToPx(2),
                    title = stringResource(id = R.string.guide_send_parcel_tab_title),
                    description = stringResource(id = R.string.guide_send_parcel_tab_desc),
                    skipText = "",
                    nextText = stringResource(id = R.string.guide_start)
                ),
                GuideStep(
                    targetBounds = targetBounds1,
                    cornerRadius = dpToPx(16).toFloat(),
                    title = stringResource(id = R.string.guide_step_one_title),
                    description = stringResource(id = R.string.guide_step_one_desc),
                    skipText = stringResource(id = R.string.guide_skip),
                    nextText = stringResource(id = R.string.guide_next)
                ),
                GuideStep(
                    targetBounds = targetBounds2,
                    cornerRadius = dpToPx(16).toFloat(),
                    title = "2. " + stringResource(id = R.string.guide_send_parcel_step_two_title),
                    description = stringResource(id = R.string.guide_send_parcel_step_two_desc),
                    skipText = stringResource(id = R.string.guide_skip),
                    nextText = stringResource(id = R.string.guide_next),
                    onNextClick = {
                        coroutineScope.launch {
                            lazyListState.animateScrollToItem(lazyListState.layoutInfo.totalItemsCount - 1)
                        }
                    }
                ),
                GuideStep(
                    targetBounds = targetBounds3,
                    cornerRadius = dpToPx(16).toFloat(),
                    title = "3. " + stringResource(id = R.string.guide_step_three_title),
                    description = stringResource(id = R.string.guide_step_three_desc),
                    skipText = stringResource(id = R.string.guide_skip),
                    nextText = stringResource(id = R.string.guide_done)
                )
            ),
            null
        ) {
            openSendParcelInfoDialog.value = false
            coroutineScope.launch { lazyListState.animateScrollToItem(0) }
        }
    }

    // The pickup help starts at the pickup tab title (targetBounds4) but does not call selectTab.
    // The form it highlights belongs to whichever tab is currently selected.
    if (openPickupRequestInfoDialog.value) {
        MultiStepGuide(
            listOf(
                GuideStep(
                    targetBounds = targetBounds4,
                    cornerRadius = dpToPx(20).toFloat(),
                    borderWidth = dpToPx(2),
                    title = stringResource(id = R.string.guide_pickup_request_tab_title),
                    description = stringResource(id = R.string.guide_pickup_request_tab_desc),
                    skipText = "",
                    nextText = stringResource(id = R.string.guide_start)
                ),
                GuideStep(
                    targetBounds = targetBounds1,
                    cornerRadius = dpToPx(16).toFloat(),
                    title = stringResource(id = R.string.guide_step_one_title),
                    description = stringResource(id = R.string.guide_step_one_desc),
                    skipText = stringResource(id = R.string.guide_skip),
                    nextText = stringResource(id = R.string.guide_next)
                ),
                GuideStep(
                    targetBounds = targetBounds2,
                    cornerRadius = dpToPx(16).toFloat(),
                    title = "2. " + stringResource(id = R.string.guide_pickup_request),
                    description = stringResource(id = R.string.guide_pickup_request_step_two_desc),
                    skipText = stringResource(id = R.string.guide_skip),
                    nextText = stringResource(id = R.string.guide_next),
                    onNextClick = {
                        coroutineScope.launch {
                            // As in the other guides, the list scrolls to its last item so the
                            // recipient section is on screen before the final step highlights
                            // targetBounds3.
                            lazyListState.animateScrollToItem(lazyListState.layoutInfo.totalItemsCount - 1)
                        }
                    }
                ),
                GuideStep(
                    targetBounds = targetBounds3,
                    cornerRadius = dpToPx(16).toFloat(),
                    title = "3. " + stringResource(id = R.string.guide_step_three_title),
                    description = stringResource(id = R.string.guide_step_three_desc),
                    skipText = "",
                    nextText = stringResource(id = R.string.guide_done)
                )
            ),
            null
        ) {
            // Closing the pickup help resets its flag and returns the list to the top, undoing the
            // scroll made in step 2.
            openPickupRequestInfoDialog.value = false
            coroutineScope.launch { lazyListState.animateScrollToItem(0) }
        }
    }
}
