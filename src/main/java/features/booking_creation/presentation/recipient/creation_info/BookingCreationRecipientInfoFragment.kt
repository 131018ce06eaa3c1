/*
 * Edits one recipient of a booking in a Compose screen placed inside a holder layout. It is backed
 * by its own view model and by the booking's shared view model, which lives as long as the
 * activity. initData loads the view model from the navigation arguments; the screen reads the view
 * model's state flows and writes typed weight and COD text straight back to it. Picks from
 * sub-screens come back through this back-stack entry's saved state and are passed to the view
 * model's setters. submit checks the required fields, puts the result bundle on the previous entry
 * and goes back.
 */
package features.booking_creation.presentation.recipient.creation_info

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.binding2.ComposeHolderBinding
import app.booking4.BookingCreationSharedViewModel
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.booking_creation.bundle.BookingCreationRecipientInfoBundle
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import features.booking_creation.presentation.item_type.ItemTypeListFragment
import features.booking_creation.presentation.parcel.ParcelListFragment
import features.booking_creation.presentation.recipient.creation.BookingCreationRecipientInfoFormFragment
import features.booking_creation.presentation.recipient.creation_info.sell_packaging.SellPackagingFragment
import kerry.express.th.mobile.tracking.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.theme.AppTheme

/**
 * One recipient of a pickup booking: who receives it (the recipient form), what is sent (item type,
 * parcel size, sold packaging, weight), COD and a discount coupon. The built recipient goes back to
 * the recipient list under this class's simple name, with the position and edit flag it came with.
 */
class BookingCreationRecipientInfoFragment :
    Hilt_BookingCreationRecipientInfoFragment<ComposeHolderBinding, BookingCreationRecipientInfoViewModel>(R.layout.compose_holder) {

    /**
     * Scoped to this fragment, while sharedViewModel is shared by every booking step in the
     * activity and supplies the pickup details used for pricing.
     */
    public override val viewModel: BookingCreationRecipientInfoViewModel by viewModels()

    private val sharedViewModel: BookingCreationSharedViewModel by activityViewModels()

    /**
     * args.data may be null. In that case setRecipientInfo receives null and submit sends a null
     * position and a null edit flag.
     */
    private val args by navArgs<RecipientInfoArgs>()

    /**
     * Holds the pending coupon pricing so that a newer coupon cancels an older one before it
     * finishes.
     */
    private var couponJob: Job? = null

    /** The collectors drop what arrives while no view is shown. */
    val isViewAttached: Boolean get() = view != null && isAdded

    override fun initData() {
        viewModel.setRecipientInfo(args.data?.data)
        viewModel.fetchBridaNor()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.composeView.setContent {
            AppTheme {
                RecipientInfoScreen()
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun RecipientInfoScreen() {
        // collectAsState turns each flow into Compose state, so any change in the view model
        // redraws the screen.
        val recipient by viewModel.recipient.collectAsState()
        val itemType by viewModel.itemType.collectAsState()
        val parcel by viewModel.parcel.collectAsState()
        val sellPackage by viewModel.sellPackage.collectAsState()
        val coupon by viewModel.discountCoupon.collectAsState()
        val couponPrice by viewModel.discountCouponPrice.collectAsState()
        val summary by viewModel.priceSummary.collectAsState()
        // Weight and COD are plain view-model properties, not flows, so they are copied into local
        // state once. Each edit updates both copies: the field redraws, and the view model holds
        // the latest text for submit.
        var weight by remember { mutableStateOf(viewModel.weight) }
        var codAmount by remember { mutableStateOf(viewModel.codAmount) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedButton(onClick = ::openRecipientForm, modifier = Modifier.fillMaxWidth()) {
                // Shows the prompt until a recipient is chosen, then shows the recipient's name
                // and phone number.
                Text(text = recipient?.let { "${it.name} ${it.phoneNo}" } ?: getString(R.string.recipient_info_recipient))
            }
            OutlinedButton(onClick = ::openItemTypeList, modifier = Modifier.fillMaxWidth()) {
                Text(text = itemType?.name?.getLocalize() ?: getString(R.string.recipient_info_item_type))
            }
            OutlinedButton(onClick = ::openParcelList, modifier = Modifier.fillMaxWidth()) {
                Text(text = parcel?.packageName?.getLocalize() ?: getString(R.string.recipient_info_parcel))
            }
            OutlinedButton(onClick = ::openSellPackaging, modifier = Modifier.fillMaxWidth()) {
                Text(text = sellPackage?.packageName?.getLocalize() ?: getString(R.string.recipient_info_sell_packaging))
            }
            OutlinedTextField(
                value = weight,
                onValueChange = { weight = it; viewModel.weight = it },
                label = { Text(getString(R.string.recipient_info_weight)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.fillMaxWidth()
            )
            // COD text is stored as typed, and submit does not check it.
            OutlinedTextField(
                value = codAmount,
                onValueChange = { codAmount = it; viewModel.codAmount = it },
                label = { Text(getString(R.string.recipient_info_cod_amount)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedButton(onClick = ::requestPrice, modifier = Modifier.fillMaxWidth()) {
                // The button shows the price prompt until the summary has a total.
                Text(text = summary?.total?.let { getString(R.string.recipient_info_total, it.toString()) }
                    ?: getString(R.string.recipient_info_price))
            }
            OutlinedButton(onClick = ::requestDiscountCoupons, modifier = Modifier.fillMaxWidth()) {
                // Until the coupon is priced the deduction shows as 0.0, so a coupon named "NEW10"
                // reads "NEW10 -0.0".
                Text(
                    text = coupon?.let { c ->
                        "${c.name.orEmpty()} -${couponPrice?.total?.deduction ?: 0.0}"
                    } ?: getString(R.string.recipient_info_coupon)
                )
            }
            Button(onClick = ::submit, modifier = Modifier.fillMaxWidth()) {
                Text(text = getString(R.string.recipient_info_save))
            }
        }
    }

    override fun observeViewModel() {
        // Each key is a sub-screen's simple class name and must match the key that sub-screen
        // writes. The parcel and sold-packaging results share a type and are told apart only by
        // their keys.
        observeResult<BookingCreationRecipientModel>(BookingCreationRecipientInfoFormFragment::class.simpleName.orEmpty()) {
            viewModel.setRecipient(it)
        }
        observeResult<ItemTypeModel>(ItemTypeListFragment::class.simpleName.orEmpty()) {
            viewModel.setItemType(it)
        }
        observeResult<KerryPackageModel>(ParcelListFragment::class.simpleName.orEmpty()) {
            viewModel.setParcel(it)
        }
        observeResult<KerryPackageModel>(SellPackagingFragment::class.simpleName.orEmpty()) {
            viewModel.setSellPackage(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The four collectors run only while the view is started; they are cancelled on stop
            // and started fresh on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.bridaNorState.collect(StateCollector(this@BookingCreationRecipientInfoFragment)) }
                launch { viewModel.calculateDiscountState.collect(EventCollector(this@BookingCreationRecipientInfoFragment)) }
                launch { viewModel.priceState.collect { SummaryStateAction(this@BookingCreationRecipientInfoFragment)(it) } }
                launch { viewModel.discountCouponListState.collect { DiscountStateAction(this@BookingCreationRecipientInfoFragment)(it) } }
            }
        }
    }

    /** A sub-screen's pick comes back on this entry's saved state under the sub-screen's class name. */
    private fun <T> observeResult(key: String, onResult: (T) -> Unit) {
        // Null values are skipped. The value stays in saved state, so a new observer, for example
        // after the view is recreated, receives the last pick again.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)?.observe(viewLifecycleOwner) {
            if (it != null) onResult(it)
        }
    }

    fun observeCodState(state: BookingCreationRecipientInfoViewModel.BridaNorState) {
        when (state) {
            is BookingCreationRecipientInfoViewModel.BridaNorState.Success -> {
                // The member's default COD account is used unless one was already chosen.
                if (viewModel.bridaNor.value == null) {
                    // Takes the first account marked default, or else the first account. An empty
                    // list sets null.
                    viewModel.setBridaNor(state.accounts.firstOrNull { it.isDefault == true } ?: state.accounts.firstOrNull())
                }
            }
            else -> {}
        }
    }

    fun observeSummaryState(state: BookingCreationRecipientInfoViewModel.PriceState) {
        if (state is BookingCreationRecipientInfoViewModel.PriceState.Error) {
            showMessage(getString(R.string.recipient_info_price_error))
        }
    }

    /** The first coupon that fits is priced a moment after the list arrives. */
    fun observeDiscountState(state: BookingCreationRecipientInfoViewModel.DiscountCouponListState) {
        when (state) {
            is BookingCreationRecipientInfoViewModel.DiscountCouponListState.Success -> {
                // Only the first coupon in the list is applied; an empty list shows the no-coupon
                // message.
                val coupon = state.coupons.firstOrNull()
                if (coupon == null) {
                    showMessage(getString(R.string.recipient_info_no_coupon))
                } else {
                    applyCoupon(coupon)
                }
            }
            is BookingCreationRecipientInfoViewModel.DiscountCouponListState.Error ->
                showMessage(getString(R.string.recipient_info_coupon_error))
            else -> {}
        }
    }

    fun observeCouponState(state: BookingCreationRecipientInfoViewModel.CalculateDiscountState) {
        if (state is BookingCreationRecipientInfoViewModel.CalculateDiscountState.Error) {
            // A failed calculation clears the coupon, so the coupon button goes back to its
            // prompt.
            viewModel.clearDiscountCoupon()
            showMessage(getString(R.string.recipient_info_coupon_error))
        }
    }

    private fun applyCoupon(coupon: BookingCreationDiscountCouponListResponseModel.Coupon) {
        // Cancelling first means only the latest coupon gets priced. The job uses the view's
        // lifecycle scope, so leaving the view also cancels it.
        couponJob?.cancel()
        couponJob = viewLifecycleOwner.lifecycleScope.launch { DelayedCouponAction(this@BookingCreationRecipientInfoFragment, coupon)(this) }
    }

    private fun showMessage(message: String) {
        android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * The pickup comes from the earlier steps held in the booking's shared view model, as the
     * recipient list reads it: missing values are sent as 0 or an empty string.
     */
    private fun requestPrice() {
        // If no time period is chosen, the date and both times are sent as empty strings. A
        // missing sender location is sent as id 0.
        viewModel.fetchPrice(
            senderLocationId = sharedViewModel.senderLocation.get()?.place?.locationId ?: 0,
            senderPhone = sharedViewModel.sender.get()?.phoneNo.orEmpty(),
            date = sharedViewModel.timePeriod.get()?.date.orEmpty(),
            timeStart = sharedViewModel.timePeriod.get()?.timeStart.orEmpty(),
            timeEnd = sharedViewModel.timePeriod.get()?.timeEnd.orEmpty()
        )
    }

    private fun requestDiscountCoupons() {
        // The post code is passed on as is and may be null.
        viewModel.fetchDiscountCouponList(sharedViewModel.senderLocation.get()?.place?.postCode)
    }

    private fun openRecipientForm() {
        // The current recipient is passed so the form opens prefilled; it is null before one is
        // chosen.
        navController.navigate(RecipientInfoFragmentDirections.actionToRecipientInfoForm(viewModel.recipient.value))
    }

    private fun openItemTypeList() {
        navController.navigate(RecipientInfoFragmentDirections.actionToItemTypeList(viewModel.itemType.value, null))
    }

    private fun openParcelList() {
        navController.navigate(RecipientInfoFragmentDirections.actionToParcelList(viewModel.parcel.value, null))
    }

    private fun openSellPackaging() {
        navController.navigate(RecipientInfoFragmentDirections.actionToSellPackaging(viewModel.sellPackage.value, null))
    }

    /** A recipient needs the recipient itself and a weight; the list then prices the whole booking. */
    private fun submit() {
        // An empty or non-numeric weight such as "abc" fails this check, as does a missing
        // recipient.
        if (viewModel.recipient.value == null || viewModel.weight.toDoubleOrNull() == null) {
            showMessage(getString(R.string.recipient_info_required))
            return
        }
        val bundle = BookingCreationRecipientInfoBundle(
            isEditable = args.data?.isEditable,
            position = args.data?.position,
            data = viewModel.buildRecipientInfo()
        )
        // The result is written to the screen below this one under this class's simple name. With
        // no previous entry nothing is saved, but the screen still goes back.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            BookingCreationRecipientInfoFragment::class.simpleName.orEmpty(), bundle
        )
        navigateBack()
    }

}
