/*
 * Renders the form for adding or editing one recipient in a batch shipment, from recipient and
 * district details through item size and type, COD, payment and coupon choices. Almost all state
 * lives in BatchShipAddRecipientViewModel: each flow is collected here, and every edit goes back
 * through a model setter or validator, so the screen holds only dialog flags, popup visibility and
 * scroll state. Navigation-like actions (back, address book, contacts, location, paid-by, COD,
 * package, confirm) go up through callbacks. currentStep decides which sections appear: 0 shows
 * the item section with COD, and 1 adds the payment, coupon and price blocks.
 */
package features.booking_creation.presentation.ship.batch_ship.add

import analytics.AnalyticsEvent
import unnamed.AnalyticsTracker
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.hilt.navigation.compose.hiltViewModel
import app.shared.compose.ui.components.BottomPriceInfoLayout
import app.shared.compose.ui.components.CodInfoLayout
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import co.th.domain.entities.booking_creation.recipient.Product
import components.AppTextField
import components.AppTopBar
import components.AutoFillInformationLayout
import components.ConfirmClearDialog
import components.DistrictFilterLayout
import components.PrimaryButton
import components.SelectionField
import components.SwitchField
import features.booking_creation.presentation.ship.ship_now.DiscountCouponDialog
import features.booking_creation.presentation.ship.ship_now.ItemTypeDialog
import kerry.express.th.mobile.tracking.R
import theme.SectionTitleColor
import app.util2.formatMillis
import app.util2.reformatDate
import app.util2.toThaiBuddhistYear

/**
 * Each navigation callback defaults to a no-op, so the screen can be built with only the view
 * model. Any action the caller does not wire does nothing.
 */
@Composable
fun BatchShipAddRecipientScreen(
    model: BatchShipAddRecipientViewModel = hiltViewModel(),
    onBackClick: () -> Unit = {},
    onResetClick: () -> Unit = {},
    onAddressBookClick: () -> Unit = {},
    onContactClick: () -> Unit = {},
    onCurrentLocationClick: () -> Unit = {},
    onCalculateCostClick: () -> Unit = {},
    onPaidByClick: () -> Unit = {},
    onCodClick: () -> Unit = {},
    onPackageClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {}
) {
    val context = LocalContext.current

    // Every collectAsState read recomposes the screen when its flow emits, so the model is the
    // single source for every displayed value.
    val isEditMode by model.isEditMode.collectAsState()
    val selectedTimePeriod by model.selectedTimePeriod.collectAsState()
    val isAutoFillInformationExpanded by model.isAutoFillInformationExpanded.collectAsState()
    val autoFillText by model.autoFillInformation.collectAsState()
    val recipientName by model.recipientName.collectAsState()
    val recipientPhone by model.recipientPhone.collectAsState()
    val recipientAddress by model.recipientAddress.collectAsState()
    model.recipientDistrict.collectAsState()
    val districtSearchData by model.districtSearchData.collectAsState()
    // Remembered without keys, so the list reference read on first composition is kept for the
    // screen's lifetime. The popup sees later changes only if they are made on that same object.
    val districtAddressList = remember { model.districtAddressList }

    val isKeyboardVisible by model.isKeyboardVisible.collectAsState()
    val currentStep by model.currentStep.collectAsState()
    val itemWeight by model.itemWeight.collectAsState()
    val itemWidth by model.itemWidth.collectAsState()
    val itemLength by model.itemLength.collectAsState()
    val itemHeight by model.itemHeight.collectAsState()
    // Remembered once, like districtAddressList. The dialog keeps the same reference across
    // recompositions.
    val itemTypeList = remember { model.itemTypeList }
    val selectedItemType by model.selectedItemType.collectAsState()

    val paidBy by model.paidBy.collectAsState()
    // Recomputed only when paidBy changes. A null paidBy gives false, so the COD, package and
    // coupon sections stay visible until a payer of type "RECIPIENT" is chosen.
    val isPaidByRecipient = remember(paidBy) { paidBy?.type == "RECIPIENT" }

    val selectedPackage by model.selectedPackage.collectAsState()
    // Keyed only on selectedPackage. context is not a key, so the text is rebuilt when the package
    // changes, not when resources change.
    val packageText = remember(selectedPackage) { model.getPackageDisplayText(selectedPackage, context) }

    val isPaymentTypeEnabled by model.isPaymentTypeEnabled.collectAsState()
    val bridaNorList by model.bridaNorList.collectAsState()
    val selectedBridaNor by model.selectedBridaNor.collectAsState()
    val codAmount by model.codAmount.collectAsState()
    val codProduct by model.codProduct.collectAsState()
    val isCodInfoVisible by model.isCodInfoVisible.collectAsState()

    // Summary and description share the same three keys, so they always change together when the
    // account list, the selected account or the amount changes.
    val codSummary = remember(bridaNorList, selectedBridaNor, codAmount) {
        model.getCodSummary(bridaNorList, selectedBridaNor, codAmount, context)
    }
    val codDescription = remember(bridaNorList, selectedBridaNor, codAmount) {
        model.getCodDescription(bridaNorList, selectedBridaNor, codAmount, context)
    }

    // Read once, like the other remembered lists. Paging inside DiscountCouponDialog has to add to
    // this same object for new pages to show.
    val discountCouponList = remember { model.discountCouponList }
    val discountCouponPrice by model.discountCouponPrice.collectAsState()
    val selectedDiscountCoupon by model.selectedDiscountCoupon.collectAsState()
    val priceSummary by model.priceSummary.collectAsState()
    val deliveryTime by model.deliveryTime.collectAsState()

    // Without a queried delivery time the selected period's date is shown
    val deliveryDate = remember(selectedTimePeriod, deliveryTime) {
        // A period date arrives as "yyyy-MM-dd" and is first widened to "yyyy-MM-dd'T'HH:mm:ss".
        // The over-time millis are formatted to that same pattern, so both branches feed one final
        // reformat to "dd MMM yyyy" before toThaiBuddhistYear.
        val date = if (deliveryTime == null) {
            selectedTimePeriod?.date.reformatDate("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss")
        } else {
            deliveryTime?.overTime?.formatMillis("yyyy-MM-dd'T'HH:mm:ss")
        }
        date.reformatDate("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy").toThaiBuddhistYear()
    }

    // Each error flow holds the message shown under its field. An empty dimensionError hides the
    // shared size message below.
    val recipientNameError by model.recipientNameError.collectAsState()
    val recipientPhoneError by model.recipientPhoneError.collectAsState()
    val recipientAddressError by model.recipientAddressError.collectAsState()
    val districtError by model.districtError.collectAsState()
    val weightError by model.weightError.collectAsState()
    val dimensionError by model.dimensionError.collectAsState()
    val bridaNorError by model.bridaNorError.collectAsState()
    val codAmountError by model.codAmountError.collectAsState()
    val codProductError by model.codProductError.collectAsState()

    // Dialog flags are MutableState objects rather than plain Booleans, so the dialogs, and in one
    // case the model, can both open and close them.
    val openClearDialog = remember { mutableStateOf(false) }
    val openItemTypeDialog = remember { mutableStateOf(false) }
    val openDiscountCouponDialog = remember { mutableStateOf(false) }

    // The initial scroll offset comes from the value the model keeps, so coming back to this
    // screen starts where the user left it.
    val scrollState = rememberScrollState(model.getNavOptions().intValue)

    // Held with remember, so it survives recomposition but resets whenever the screen leaves and
    // re-enters composition.
    var isInitialLoad by remember {
        mutableStateOf(true)
    }

    // The district popup follows the district field's focus. It opens when the field gains focus
    // and closes when it loses it.
    val openDistrictFilterLayout = remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current
    // Runs during composition, so every recomposition that sees the keyboard hidden clears focus
    // again. Blurring a field this way also fires its onFocusChanged handler, which triggers the
    // weight and size validators and can close the district popup.
    if (!isKeyboardVisible) {
        focusManager.clearFocus()
    }

    // Keeps the scroll position in the view model and restores the saved one once
    LaunchedEffect(scrollState.value) {
        // The effect is keyed on the scroll value, so it restarts on every scroll change,
        // cancelling the previous run. The saved offset therefore tracks the latest position.
        model.getNavOptions().intValue = scrollState.value

        // On the first pass, a scroll value that differs from model.getBridaNorService() is
        // overwritten by that value, then isInitialLoad is cleared, so the jump happens at most
        // once. Later scrolls only write back through model.getNavOptions() and leave the position
        // alone.
        if (isInitialLoad && scrollState.value != model.getBridaNorService()) {
            // Cleared before the suspend call. scrollTo changes scrollState.value, which restarts
            // this effect and cancels the current run before the line after the if is reached. The
            // new run must already see false, or it would jump again.
            isInitialLoad = false
            scrollState.scrollTo(model.getBridaNorService())
        }
        isInitialLoad = false
    }

    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(if (isEditMode) R.string.edit_recipient else R.string.add_recipient),
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { openClearDialog.value = true }) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->

        ConfirmClearDialog(openClearDialog, {}, { model.clearForm() })

        // The selected value falls back to the first item type, or to an empty ItemTypeModel when
        // the list is empty, so the dialog always gets a non-null selection. On choice the type is
        // stored before calculatePrice runs, so the price uses the new type.
        ItemTypeDialog(
            openItemTypeDialog,
            itemTypeList,
            selectedItemType ?: if (itemTypeList.isNotEmpty()) itemTypeList[0] else ItemTypeModel(),
            { itemType ->
                model.setItemType(itemType)
                model.calculatePrice()
            }
        )

        // The first callback deselects through selectDiscountCoupon(0, false). The two loaders
        // split first load (initState) from paging (loadMoreState plus page), sharing
        // hasMoreDataState. The last two pick a coupon by index and apply the picked one.
        DiscountCouponDialog(
            discountCouponList,
            openDiscountCouponDialog,
            { model.selectDiscountCoupon(0, false) },
            { initState, hasMoreDataState ->
                model.loadDiscountCoupons(initState = initState, hasMoreDataState = hasMoreDataState)
            },
            { loadMoreState, hasMoreDataState, page ->
                model.loadDiscountCoupons(
                    loadMoreState = loadMoreState,
                    hasMoreDataState = hasMoreDataState,
                    page = page
                )
            },
            { index, selected -> model.selectDiscountCoupon(index, selected) },
            { model.applyDiscountCoupon() }
        )

        // The bottom action area is drawn in this same Box after the scrolling column, so it
        // overlays the form rather than taking space from it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(paddingValues)
        ) {

            // The column scrolls with the saved scrollState, so the restore logic above moves this
            // content.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxWidth()
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {

                    // Typing goes to the model, but the clear action goes up through onResetClick
                    // instead of clearing the text here.
                    AutoFillInformationLayout(
                        autoFillText,
                        { model.setAutoFillInformation(it) },
                        stringResource(R.string.auto_fill_information),
                        expanded = isAutoFillInformationExpanded,
                        onExpandClick = { model.setAutoFillInformationExpanded(!isAutoFillInformationExpanded) },
                        onClearClick = onResetClick
                    )

                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Name and phone share the row equally through weight(1f). Their trailing
                        // icons open the address book and the contacts through callbacks.
                        AppTextField(
                            value = recipientName,
                            onValueChange = { model.setRecipientName(it) },
                            label = stringResource(R.string.recipient_name),
                            modifier = Modifier.weight(1f),
                            trailingIcon = R.drawable.ic_address_book,
                            onTrailingIconClick = onAddressBookClick,
                            isRequired = true,
                            errorMessage = recipientNameError,
                            regex = null,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            )
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        // AppTextField gets a limit of 10 characters and a pattern of digits and
                        // whitespace. The keyboard type is Text, so spaces can be typed.
                        AppTextField(
                            value = recipientPhone,
                            onValueChange = { model.setRecipientPhone(it) },
                            label = stringResource(R.string.recipient_phone),
                            modifier = Modifier.weight(1f),
                            trailingIcon = R.drawable.ic_phone_book,
                            onTrailingIconClick = onContactClick,
                            isRequired = true,
                            errorMessage = recipientPhoneError,
                            maxLength = 10,
                            regex = Regex("[\\d\\s]+"),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            )
                        )
                    }

                    // The address is limited to 150 characters. Its trailing icon asks the caller
                    // for the current location.
                    AppTextField(
                        value = recipientAddress,
                        onValueChange = { model.setRecipientAddress(it) },
                        label = stringResource(R.string.address),
                        trailingIcon = R.drawable.ic_location,
                        onTrailingIconClick = onCurrentLocationClick,
                        isRequired = true,
                        errorMessage = recipientAddressError,
                        maxLength = 150,
                        regex = null,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )

                    // On each keystroke the text is stored before the search runs, so the search
                    // and the popup's searchText see the same input.
                    AppTextField(
                        value = districtSearchData,
                        onValueChange = {
                            model.setDistrictSearchData(it)
                            model.searchDistrict(it)
                        },
                        label = stringResource(R.string.district),
                        leadingIcon = R.drawable.ic_search_field_leading,
                        isRequired = true,
                        errorMessage = districtError,
                        regex = null,
                        onFocusChanged = {
                            openDistrictFilterLayout.value = it.isFocused
                            if (it.isFocused) {
                                // Searching on focus gain fills the list with matches for the
                                // current text before the user types anything new.
                                model.searchDistrict(districtSearchData)
                            }
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        )
                    )

                    // The Box gives the Popup an anchor right below the district field, so the
                    // list appears under it.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        if (openDistrictFilterLayout.value) {
                            Popup {
                                // After a pick the address is stored first, then focus is cleared,
                                // which closes the popup through the field's focus handler.
                                // onCalculateCostClick runs last, so cost work starts with the new
                                // district in place.
                                DistrictFilterLayout(
                                    addressList = districtAddressList,
                                    searchText = districtSearchData,
                                    onSelect = { address ->
                                        model.selectDistrictAddress(address)
                                        focusManager.clearFocus()
                                        onCalculateCostClick()
                                    }
                                )
                            }
                        }
                    }
                }

                // Step 0 shows a section title; any other step shows a grey 8dp divider. Only
                // steps 0 and 1 add content further down.
                if (currentStep == 0) {
                    Text(
                        text = stringResource(R.string.item_information),
                        modifier = Modifier.padding(start = 16.dp),
                        color = SectionTitleColor,
                        style = MaterialTheme.typography.titleMedium
                    )
                } else {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .background(MaterialTheme.colorScheme.background)
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                ) {

                    // Weight is validated only when the field loses focus, not on every keystroke.
                    AppTextField(
                        value = itemWeight,
                        onValueChange = { model.setItemWeight(it) },
                        label = stringResource(R.string.weight),
                        placeholder = stringResource(R.string.weight_placeholder),
                        isRequired = true,
                        errorMessage = weightError,
                        onFocusChanged = {
                            if (!it.isFocused) {
                                model.validateItemWeight()
                            }
                        }
                    )

                    // Width, length and height all call validateItemSize on blur and share one
                    // dimensionError. Leaving any of the three fields checks the set together.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        AppTextField(
                            value = itemWidth,
                            onValueChange = { model.setItemWidth(it) },
                            label = stringResource(R.string.width),
                            modifier = Modifier.weight(1f),
                            onFocusChanged = {
                                if (!it.isFocused) {
                                    model.validateItemSize()
                                }
                            }
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        AppTextField(
                            value = itemLength,
                            onValueChange = { model.setItemLength(it) },
                            label = stringResource(R.string.length),
                            modifier = Modifier.weight(1f),
                            onFocusChanged = {
                                if (!it.isFocused) {
                                    model.validateItemSize()
                                }
                            }
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        AppTextField(
                            value = itemHeight,
                            onValueChange = { model.setItemHeight(it) },
                            label = stringResource(R.string.height),
                            modifier = Modifier.weight(1f),
                            onFocusChanged = {
                                if (!it.isFocused) {
                                    model.validateItemSize()
                                }
                            }
                        )
                    }

                    // The size error is drawn once under the whole row rather than under each
                    // field, and only when it is non-empty.
                    if (dimensionError.isNotEmpty()) {
                        Text(
                            text = dimensionError,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                    // The analytics event is logged before the dialog opens. The model gets the
                    // dialog flag itself, so it decides whether to open the dialog.
                    SelectionField(
                        title = stringResource(R.string.item_type),
                        value = selectedItemType?.name?.getLocalize(),
                        placeholder = stringResource(R.string.please_select),
                        onClick = {
                            AnalyticsTracker.of(AnalyticsEvent.BatchShip.SelectItemType().build())
                            model.showItemTypeDialog(openItemTypeDialog)
                        }
                    )

                    // At step 0 COD sits in the item section. At step 1 it appears only inside the
                    // payment block, when that block is enabled and the payer is not the
                    // recipient.
                    if (currentStep == 0) {
                        // isWarning compares the description text with the localized cod_error
                        // string, and the description is hidden when it equals cod_not_set. The
                        // model's description must use exactly these strings for the flags to
                        // work.
                        SelectionField(
                            title = stringResource(R.string.cod),
                            value = codSummary,
                            description = codDescription,
                            onDescriptionClick = { model.showCodInfo() },
                            isWarning = codDescription == context.getString(R.string.cod_error),
                            placeholder = stringResource(R.string.please_select),
                            showDescription = codDescription != stringResource(R.string.cod_not_set),
                            onClick = onCodClick
                        )
                    }
                }

                if (currentStep == 1) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .background(MaterialTheme.colorScheme.background)
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    ) {
                        // Turning the switch off stores the new state and then calls
                        // resetPaymentType. Turning it on only stores the state.
                        SwitchField(
                            stringResource(R.string.payment_option_title),
                            description = stringResource(R.string.payment_option_description),
                            checked = isPaymentTypeEnabled,
                            onCheckedChange = { checked ->
                                AnalyticsTracker.of(AnalyticsEvent.BatchShip.TogglePaymentType().build())
                                model.setPaymentTypeEnabled(checked)
                                if (!checked) {
                                    model.resetPaymentType()
                                }
                            }
                        )

                        // Paid-by, COD and package appear only while the switch is on. COD and
                        // package are also hidden once the payer is the recipient.
                        if (isPaymentTypeEnabled) {
                            SelectionField(
                                title = stringResource(R.string.paid_by),
                                value = paidBy?.name,
                                placeholder = "",
                                onClick = onPaidByClick
                            )

                            if (!isPaidByRecipient) {
                                SelectionField(
                                    title = stringResource(R.string.cod),
                                    value = codSummary,
                                    description = codDescription,
                                    onDescriptionClick = { model.showCodInfo() },
                                    isWarning = codDescription == context.getString(R.string.cod_error),
                                    placeholder = stringResource(R.string.please_select),
                                    showDescription = codDescription != stringResource(R.string.cod_not_set),
                                    onClick = onCodClick
                                )

                                SelectionField(
                                    title = stringResource(R.string.package_size),
                                    value = packageText,
                                    placeholder = stringResource(R.string.please_select),
                                    onClick = onPackageClick
                                )
                            }
                        }
                    }

                    // The coupon section uses the same recipient check as COD and package, so a
                    // recipient-paid shipment shows no coupon choice.
                    if (!isPaidByRecipient) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(8.dp)
                                .background(MaterialTheme.colorScheme.background)
                        )

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                        ) {
                            // The coupon field stays disabled until priceSummary is non-null, so
                            // coupons can be picked only after a price exists.
                            SelectionField(
                                title = stringResource(R.string.discount_coupon),
                                value = selectedDiscountCoupon?.name,
                                placeholder = stringResource(R.string.please_select),
                                enabled = priceSummary != null,
                                onClick = remember {
                                    {
                                        AnalyticsTracker.of(AnalyticsEvent.BatchShip.SelectDiscountCoupon().build())
                                        openDiscountCouponDialog.value = true
                                    }
                                }
                            )
                        }
                    }
                }

                // The 200dp tail leaves room so the last fields can scroll above the bottom bar
                // drawn over them.
                Spacer(modifier = Modifier.height(200.dp))
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                // A 40dp white surface with rounded top corners and a shadow sits behind the top
                // of the bottom bar. The column below starts 12dp lower with a white background,
                // so only the rounded, shadowed edge shows.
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
                    // Delivery date, price and coupon discount are shown only at step 1, with a
                    // gap above the button.
                    if (currentStep == 1) {
                        BottomPriceInfoLayout(
                            deliveryDate,
                            true,
                            priceSummary,
                            discountCouponPrice,
                            {},
                            {},
                            {},
                            false
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // The button's label follows isEditMode. The click is handed to the caller
                    // unchanged, with no validation run here.
                    PrimaryButton(
                        stringResource(if (isEditMode) R.string.save else R.string.add),
                        onConfirmClick
                    )
                }
            }
        }
    }

    // Drawn after the Scaffold, so when visible the COD panel overlays the whole screen.
    // Visibility comes only from isCodInfoVisible in the model.
    AnimatedVisibility(visible = isCodInfoVisible) {
        // Null inputs become an empty list or empty strings, so the panel never gets null values.
        // The confirm callback stores anything only when validateCodInfo returns true. On failure
        // nothing is stored and the panel stays open.
        CodInfoLayout(
            bridaNorError,
            codAmountError,
            codProductError,
            bridaNorList ?: emptyList(),
            selectedBridaNor,
            codAmount ?: "",
            codProduct?.productName ?: "",
            isKeyboardVisible,
            { model.onAddBridaNor() },
            { model.setCodInfoVisible(false) },
            { account, amount, productName ->
                if (model.validateCodInfo(account, amount, productName)) {
                    // The account, amount and product are set before the panel is hidden, so the
                    // COD summary and description reflect the new values once it closes.
                    model.setBridaNor(account)
                    model.setCodAmount(amount)
                    model.setCodProduct(Product(productName))
                    model.setCodInfoVisible(false)
                }
            }
        )
    }
}
