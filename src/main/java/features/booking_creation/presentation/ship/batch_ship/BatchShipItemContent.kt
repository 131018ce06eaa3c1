/*
 * Renders one card of the batch shipping form as a Compose item and sends every edit, toggle and
 * tab change back to BatchShipViewModel. The class is built with plain values, State handles and
 * callbacks, and its invoke draws the card from them. The selected tab index and the package-info
 * switch together decide which fields show. Layout bounds of the card and of both tabs are written
 * into the MutableState fields, and dialog flags are set to true here for the caller to react to.
 */
package features.booking_creation.presentation.ship.batch_ship

import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import co.th.domain.entities.booking_creation.recipient.PaidByModel
import co.th.domain.entities.pickup_request.billing.BillingSummaryModel
import components.BatchSendTypeSelectorTabs
import components.InputTextField
import components.SelectionField
import components.SwitchField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kerry.express.th.mobile.tracking.R

/**
 * Strings such as pickupLocation, shipFrom and taxLabel are fixed when the instance is built, so a
 * new instance is needed for them to change. The State fields are read during composition, so
 * changes to them recompose the card. The MutableState fields are the only values this class
 * writes itself, apart from the calls into model.
 */
internal class BatchShipItemContent(
    private val targetBounds2State: MutableState<Rect>,
    private val pickupLocation: String,
    private val onPickupLocationClick: () -> Unit,
    private val shipFrom: String,
    private val shipFromDetail: String,
    private val context: Context,
    private val onShipFromClick: () -> Unit,
    private val onPaidByClick: () -> Unit,
    private val isCod: Boolean,
    private val taxLabel: String,
    private val onTaxInfoClick: () -> Unit,
    private val onBillingClick: () -> Unit,
    private val onRecipientListClick: () -> Unit,
    private val selectTabTypeState: State<Int>,
    private val targetBounds0State: MutableState<Rect>,
    private val targetBounds4State: MutableState<Rect>,
    private val openSendParcelInfoDialog: MutableState<Boolean>,
    private val openPickupRequestInfoDialog: MutableState<Boolean>,
    private val model: BatchShipViewModel,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val pickupLocationErrorState: State<String>,
    private val packageInfoConsistentState: State<Boolean>,
    private val openConsistentInfoDialog: MutableState<Boolean>,
    private val weightState: State<String>,
    private val weightErrorState: State<String>,
    private val widthState: State<String>,
    private val lengthState: State<String>,
    private val heightState: State<String>,
    private val dimensionErrorState: State<String>,
    private val itemTypeState: State<ItemTypeModel?>,
    private val openItemTypeDialog: MutableState<Boolean>,
    private val optionalServicesState: State<Boolean>,
    private val paidByState: State<PaidByModel?>,
    private val addRecipientInfoState: State<Boolean>,
    private val billingSummaryState: State<BillingSummaryModel?>
) {
    // Draws the card top to bottom in one Column. It never calls model directly while composing;
    // model is only called from user callbacks, so drawing alone leaves the form unchanged.
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The bounds are taken in root coordinates before padding is applied, so
        // targetBounds2State gets the card's full outer rectangle, including the 12.dp inset. It
        // is rewritten on every layout pass, for example while the list scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, MaterialTheme.shapes.medium)
                .onGloballyPositioned { coordinates ->
                    targetBounds2State.value = coordinates.boundsInRoot()
                }
                .padding(12.dp)
        ) {
            // Each tab's bounds go to its own state: first tab to targetBounds0State, second to
            // targetBounds4State.
            BatchSendTypeSelectorTabs(
                selectedTabIndex = selectTabTypeState.value,
                onFirstTabPositioned = { coordinates ->
                    targetBounds0State.value = coordinates.boundsInRoot()
                },
                onSecondTabPositioned = { coordinates ->
                    targetBounds4State.value = coordinates.boundsInRoot()
                },
                onInfoClick = { index: Int ->
                    // Tab 0 is send parcel, tab 1 is pickup request
                    if (index == 0) {
                        // Only a flag is set here; showing the dialog is left to whoever observes
                        // openSendParcelInfoDialog.
                        openSendParcelInfoDialog.value = true
                    } else {
                        openPickupRequestInfoDialog.value = true
                    }
                    if (selectTabTypeState.value != index) {
                        // Tapping a tab's info icon also switches to that tab, but selectTab is
                        // skipped when the tab is already active. Unlike onTabSelected below, this
                        // path sends no analytics event.
                        model.selectTab(index)
                    }
                    coroutineScope.launch {
                        // animateScrollToItem suspends, so it runs in the given coroutineScope,
                        // not in the click callback. Item 0 is the list's first item, whatever
                        // card this is.
                        lazyListState.animateScrollToItem(0)
                    }
                },
                onTabSelected = { index: Int ->
                    SensorsAnalytics.track2(
                        (if (index == 0) {
                            // Any index other than 0 is logged as the pickup request button, so a
                            // third tab would be tracked under that event too.
                            TrackableElement.BatchShippingPage.BatchDropOffButton()
                        } else {
                            TrackableElement.BatchShippingPage.BatchPickupRequestButton()
                        }).trackingEvent()
                    )
                    model.selectTab(index)
                }
            )
            // The event is sent before selectTab, and selectTab runs even when the tapped tab is
            // already selected.
            Spacer(Modifier.height(8.dp))
            // The pickup location field exists only on tab 1, so switching to tab 0 removes it and
            // its error text from the card.
            if (selectTabTypeState.value == 1) {
                SelectionField(
                    title = stringResource(R.string.pickup_location),
                    value = pickupLocation,
                    placeholder = stringResource(R.string.please_select),
                    isRequired = true,
                    onClick = onPickupLocationClick
                )
                // An empty error string means no error, so the Text is left out instead of drawn
                // blank.
                if (pickupLocationErrorState.value.length > 0) {
                    Text(
                        text = pickupLocationErrorState.value,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // The switch shows packageInfoConsistentState but does not change it. The toggle only
            // calls setWeightEnabled, and the switch moves only when the model updates that state.
            SwitchField(
                title = stringResource(R.string.package_info_consistent),
                checked = packageInfoConsistentState.value,
                onCheckedChange = { checked: Boolean ->
                    SensorsAnalytics.track2(TrackableElement.BatchShippingPage.BatchPackageInfoConsistentButton().trackingEvent())
                    model.setWeightEnabled(checked)
                },
                iconRes = R.drawable.ic_privilege_info,
                onIconClick = {
                    openConsistentInfoDialog.value = true
                }
            )
            // Everything in this block, including the ship-from, optional-services and paid-by
            // fields, is hidden while the switch is off. So on tab 0 with the switch off, only the
            // recipient fields below remain.
            if (packageInfoConsistentState.value) {
                // Each keystroke stores the text first and then validates it, so validateWeight
                // sees the new value. The heavier limit check runs only when focus leaves.
                InputTextField(
                    value = weightState.value,
                    onValueChange = { newValue ->
                        model.updateWeight(newValue)
                        model.validateWeight()
                    },
                    label = stringResource(R.string.weight),
                    placeholder = stringResource(R.string.weight_hint),
                    isNumeric = true,
                    errorMessage = weightErrorState.value,
                    onFocusChanged = {
                        if (!it.isFocused) {
                            // Runs on every focus change where the field is not focused, which can
                            // include times it was never focused. Any extra cost is one more limit
                            // check.
                            model.checkWeightLimit()
                        }
                    }
                )
                // Each of the three fields has weight 1f, so after the two 8.dp spacers they split
                // the remaining width into equal thirds.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Same pattern as weight: update then validate each axis on change, with the
                    // shared dimension limit check when focus leaves.
                    InputTextField(
                        value = widthState.value,
                        onValueChange = { newValue ->
                            model.updateWidth(newValue)
                            model.validateWidth()
                        },
                        label = stringResource(R.string.width),
                        modifier = Modifier.weight(1.0f),
                        onFocusChanged = {
                            if (!it.isFocused) {
                                // All three axes call the same checkDimensionLimit, so leaving any
                                // one of them rechecks the whole parcel size.
                                model.checkDimensionLimit()
                            }
                        }
                    )
                    // Fixed gaps between the dimension fields, not weighted, so the fields share
                    // only what is left after 16.dp.
                    Spacer(Modifier.width(8.dp))
                    InputTextField(
                        value = lengthState.value,
                        onValueChange = { newValue ->
                            model.updateLength(newValue)
                            model.validateLength()
                        },
                        label = stringResource(R.string.length),
                        modifier = Modifier.weight(1.0f),
                        onFocusChanged = {
                            if (!it.isFocused) {
                                model.checkDimensionLimit()
                            }
                        }
                    )
                    Spacer(Modifier.width(8.dp))
                    InputTextField(
                        value = heightState.value,
                        onValueChange = { newValue ->
                            model.updateHeight(newValue)
                            model.validateHeight()
                        },
                        label = stringResource(R.string.height),
                        modifier = Modifier.weight(1.0f),
                        onFocusChanged = {
                            if (!it.isFocused) {
                                model.checkDimensionLimit()
                            }
                        }
                    )
                }
                // One error line covers all three dimensions; the per-field calls pass no
                // errorMessage of their own.
                if (dimensionErrorState.value.length > 0) {
                    Text(
                        text = dimensionErrorState.value,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // A null item type gives a null value, which presumably shows the placeholder.
                // Otherwise the model's name is passed through getLocalize before display.
                SelectionField(
                    title = stringResource(R.string.item_type),
                    value = itemTypeState.value?.name?.getLocalize(),
                    placeholder = stringResource(R.string.please_select),
                    onClick = {
                        SensorsAnalytics.track2(TrackableElement.BatchShippingPage.BatchItemTypeButton().trackingEvent())
                        openItemTypeDialog.value = true
                    }
                )
                // On tab 0, ship-from sits inside the package-info block, so it disappears when
                // the switch is off.
                if (selectTabTypeState.value == 0) {
                    // Two string sources are used: context.getString for the "not specified" check
                    // and stringResource for the default check. Both compare shipFromDetail by
                    // exact text.
                    SelectionField(
                        title = stringResource(R.string.ship_from),
                        value = shipFrom,
                        secondaryValue = shipFromDetail,
                        onSecondaryValueClick = {
                            model.showServicePoints()
                        },
                        isSecondaryValueDefault = shipFromDetail == context.getString(R.string.not_specified),
                        placeholder = stringResource(R.string.please_select),
                        isSecondaryValueVisible = shipFromDetail != stringResource(R.string.ship_from_default),
                        onClick = onShipFromClick
                    )
                }
                // Tab 1 puts its extra fields behind the optional-services switch instead of
                // showing them directly.
                if (selectTabTypeState.value == 1) {
                    // As with the package-info switch, checked reflects model state and is not
                    // changed locally.
                    SwitchField(
                        title = stringResource(R.string.optional_services),
                        description = stringResource(R.string.optional_services_description),
                        checked = optionalServicesState.value,
                        onCheckedChange = { checked: Boolean ->
                            SensorsAnalytics.track2(TrackableElement.BatchShippingPage.BatchOptionalServicesButton().trackingEvent())
                            model.setOptionalServicesChecked(checked)
                            if (!checked) {
                                // The reset runs after setOptionalServicesChecked(false), so
                                // clearing the pickup form happens once the flag is already off.
                                model.resetPickupForm()
                            }
                        }
                    )
                    // Paid-by is shown whenever optional services are on, whatever isCod is. The
                    // ship-from and tax fields beneath also require isCod to be false.
                    if (optionalServicesState.value) {
                        // Passes an empty placeholder, so an unset paid-by value leaves the field
                        // without hint text.
                        SelectionField(
                            title = stringResource(R.string.paid_by),
                            value = paidByState.value?.name,
                            placeholder = "",
                            onClick = onPaidByClick
                        )
                        if (!isCod) {
                            // Same ship-from field as on tab 0, but here it depends on optional
                            // services being on and isCod being false, not on the tab alone.
                            SelectionField(
                                title = stringResource(R.string.ship_from),
                                value = shipFrom,
                                secondaryValue = shipFromDetail,
                                onSecondaryValueClick = {
                                    model.showServicePoints()
                                },
                                isSecondaryValueDefault = shipFromDetail == context.getString(R.string.not_specified),
                                placeholder = stringResource(R.string.please_select),
                                isSecondaryValueVisible = shipFromDetail != stringResource(R.string.ship_from_default),
                                onClick = onShipFromClick
                            )
                            // taxLabel is a constructor value, so a new tax choice shows only when
                            // a new instance is built with the updated label.
                            SelectionField(
                                title = stringResource(R.string.tax_info),
                                value = taxLabel,
                                placeholder = stringResource(R.string.please_select),
                                onClick = onTaxInfoClick
                            )
                        }
                    }
                }
            }
            // On tab 0, the recipient fields sit outside the package-info block and always show on
            // that tab, whatever the switch state.
            if (selectTabTypeState.value == 0) {
                // Tracks the event, then passes the new checked value to setSaveRecipient; the
                // switch follows addRecipientInfoState.
                SwitchField(
                    title = stringResource(R.string.add_recipient_info),
                    checked = addRecipientInfoState.value,
                    onCheckedChange = { checked: Boolean ->
                        SensorsAnalytics.track2(TrackableElement.BatchShippingPage.BatchDropOffAddRecipientButton().trackingEvent())
                        model.setSaveRecipient(checked)
                    }
                )
                // This field is given no value, only a description, so it works as a tap target
                // that calls onRecipientListClick.
                SelectionField(
                    title = stringResource(R.string.recipient_list),
                    description = stringResource(R.string.recipient_list_description),
                    placeholder = "",
                    onClick = onRecipientListClick
                )
            }
            // Billing is the last field and appears only on tab 1 without COD, whatever the state
            // of the optional-services switch.
            if (selectTabTypeState.value == 1 && !isCod) {
                // A null summary, name or taxId is replaced by an empty string, with two spaces
                // between the parts. For example, name "Shop" and taxId "123" display as "Shop
                // 123".
                SelectionField(
                    title = stringResource(R.string.billing_info),
                    value = "${billingSummaryState.value?.name ?: ""}  ${billingSummaryState.value?.taxId ?: ""}",
                    placeholder = stringResource(R.string.please_select),
                    onClick = onBillingClick
                )
            }
        }
    }
}
