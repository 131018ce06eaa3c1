package features.booking_creation.presentation.recipient

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import androidx.transition.c_2
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import kerry.express.th.mobile.tracking.R
import co.th.common.extension.setOnSafeClickListener as setOnSingleClickListener
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.booking_creation.bundle.BookingCreationRecipientInfoBundle
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientInfoModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientResponseModel
import app.ui.binding2.RecipientsBaseBinding
import features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoFragment
import app.input.NumberFormatter
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import presentation.common.dialog.TwoButtonDialogFragment
import app.booking4.BookingCreationViewModel2
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import uihelpers.MessageHelper
import app.util.makeGone
import app.util.makeVisible
import extensions.orFalse
import util.orZero
import util.orZeroInt
import util.roundDecimal
import app.util.setSafeClickListener

/**
 * This screen lists the recipients for a booking, shows the price breakdown and total, and is the
 * step before payment.
 */
class BookingCreationRecipientListFragment :
    Hilt_BookingCreationRecipientListFragment<RecipientsBaseBinding, BookingCreationRecipientListViewModel>(
        layoutId = R.layout.fragment_recipient_list
    ) {

    override val viewModel: BookingCreationRecipientListViewModel by viewModels()

    private val sharedViewModel: BookingCreationViewModel2 by activityViewModels()

    private val adapter by lazy { createAdapter() }

    override fun observer() {
        // The info screen returns its result under its own class name. An editable result replaces
        // the entry at the given position, and any other result is appended. A result without data
        // is ignored.
        observeResult<BookingCreationRecipientInfoBundle>(
            BookingCreationRecipientInfoFragment::class.simpleName.orEmpty()
        )?.observe(viewLifecycleOwner) { bundle ->
            handleRecipientResult(bundle)
        }

        // The coroutine is tied to the fragment lifecycle, and each state replaces the whole
        // visible layout: shimmer, success list, empty view or error.
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    is BookingCreationRecipientListViewModel.UiState.Loading -> showLoadingStateShimmer()
                    is BookingCreationRecipientListViewModel.UiState.Success -> {
                        showRecipientList(state.recipients, state.senderSummary)
                    }

                    is BookingCreationRecipientListViewModel.UiState.Idle -> showErrorState()
                    is BookingCreationRecipientListViewModel.UiState.Empty -> {
                        showEmptyList()
                    }
                }
            }
        }
    }

    private fun handleRecipientResult(bundle: BookingCreationRecipientInfoBundle) {
        // A null edit flag counts as false, so the result is treated as a new recipient. A null
        // position falls back to index 0.
        if (bundle.isEditable.orFalse()) {
            bundle.data?.let { data ->
                viewModel.replaceRecipient(data, bundle.position.orZeroInt())
            }
        } else {
            bundle.data?.let { data ->
                viewModel.addRecipient(data)
            }
        }
    }

    override fun updateUI(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The shared view model keeps the list across screens, so it is loaded here before the
        // first price request. Without this, returning to the screen would show an empty list.
        sharedViewModel.recipientInfoList.get()?.let {
            viewModel.recipients.k(it)
        }
        setupRecyclerView()
        // The price load is delayed by 100 ms after the view is set up rather than being started
        // straight away.
        lifecycleScope.launch {
            delay(100)
            fetchRecipients()
        }
    }

    private fun setupRecyclerView() {
        binding.recipientList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@BookingCreationRecipientListFragment.adapter
        }
    }

    /**
     * Recipients and the price summary are written back to the shared view model before leaving,
     * so the previous step sees the current list.
     */
    override fun navigateBack() {
        sharedViewModel.setRecipientInfoList(viewModel.recipients.get())
        sharedViewModel.setPriceSummary(viewModel.priceSummary.get())
        super.navigateBack()
    }

    /**
     * Moving forward also passes the recipient and sender summaries, which the back path does not,
     * because the payment step needs them.
     */
    private fun navigateNext() {
        sharedViewModel.setRecipientInfoList(viewModel.recipients.get())
        sharedViewModel.setPriceSummary(viewModel.priceSummary.get())
        sharedViewModel.setRecipientSummary(viewModel.recipientSummary.get())
        sharedViewModel.setSenderSummary(viewModel.senderSummary.get())
        navController.navigate(
            RecipientListFragmentDirections.toPaymentCreation(),
            nextNavOptions()
        )
    }

    private fun editRecipient(
        data: BookingCreationRecipientInfoModel,
        position: Int,
    ) {
        openRecipientInfo(
            BookingCreationRecipientInfoBundle(
                isEditable = true,
                position = position,
                data = data,
            )
        )
    }

    private fun requestRecipientDelete(data: BookingCreationRecipientInfoModel) {
        showDeleteConfirm(data)
    }

    /**
     * The current list is saved before opening the info screen. The result that comes back is then
     * applied to the list restored from the shared view model.
     */
    private fun openRecipientInfo(bundle: BookingCreationRecipientInfoBundle?) {
        sharedViewModel.setRecipientInfoList(viewModel.recipients.get())
        sharedViewModel.setPriceSummary(viewModel.priceSummary.get())
        navController.navigate(
            RecipientListFragmentDirections.toRecipientCreationInfo(bundle),
            infoNavOptions()
        )
    }

    private fun createAdapter() = BookingCreationRecipientAdapter()

    private fun selectRecipient(recipient: BookingCreationRecipientInfoModel) {
        viewModel.removeRecipient(recipient)
        showMessage()
        fetchRecipients()
    }

    /**
     * Location, date and time come from earlier steps held in the shared view model. Missing
     * values are sent as 0 or an empty string, and the discount code may be null.
     */
    private fun fetchRecipients() {
        viewModel.loadPrice(
            locationId =
                sharedViewModel.senderLocation.get()?.place?.locationId.orZeroInt(),
            date = sharedViewModel.timePeriod.get()?.date.orEmpty(),
            timeStart = sharedViewModel.timePeriod.get()?.timeStart.orEmpty(),
            timeEnd = sharedViewModel.timePeriod.get()?.timeEnd.orEmpty(),
            discountCode = sharedViewModel.discount.get()?.code,
            recipients = arrayListOf()
        )
    }

    private fun showDeleteConfirm(item: BookingCreationRecipientInfoModel) {
        val newInstance = ConfirmDialogFragment.newInstance(
            icon = R.drawable.ic_dialog_alert,
            title = getString(R.string.recipient_list_delete_title),
            subTitle = getString(R.string.recipient_list_delete_message),
            negativeText = getString(R.string.recipient_list_delete_cancel),
            positiveText = getString(R.string.recipient_list_delete_confirm)
        )
        newInstance.setOnPositiveClick {
            onRemoveRecipientConfirmed(item)
        }
        newInstance.setOnNegativeClick {// on cancel
        }
        newInstance.show(childFragmentManager, ConfirmDialogFragment::class.simpleName)
    }

    /**
     * After a removal the price is requested again so the totals match the shorter list.
     */
    private fun onRemoveRecipientConfirmed(item: BookingCreationRecipientInfoModel) {
        viewModel.removeRecipient(item)
        showMessage()
        fetchRecipients()
    }

    private fun showMessage() {
        messageHelper.showSuccessMessage(
            requireActivity(),
            getString(R.string.recipient_list_delete_success)
        )
    }

    private fun closeExitDialog() {
        val dialog = TwoButtonDialogFragment.newInstance(
            icon = R.drawable.ic_dialog_exit,
            title = getString(R.string.recipient_list_exit_title),
            subTitle = getString(R.string.recipient_list_exit_message),
            positiveText = getString(R.string.recipient_list_exit_confirm),
            negativeText = getString(R.string.recipient_list_exit_cancel)
        )
        // Agreeing ends the whole activity, not just this fragment, and plays the close animation.
        dialog.setAgreeCallback {
            dialog.requireActivity().apply {
                finish()
                overridePendingTransition(
                    R.anim.close_enter,
                    R.anim.close_exit
                )
            }
        }
        dialog.setDisAgreeCallback {
        }
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.simpleName)
    }

    private fun showInvalidCouponDialog() {
        val dialog = TwoButtonDialogFragment.newInstance(
            icon = R.drawable.ic_dialog_coupon,
            title = getString(R.string.recipient_list_invalid_coupon_title),
            subTitle = getString(R.string.recipient_list_invalid_coupon_message),
            positiveText = getString(R.string.recipient_list_invalid_coupon_confirm),
            negativeText = getString(R.string.recipient_list_invalid_coupon_cancel)
        )
        // Agreeing removes the coupon from every recipient marked invalid. Valid recipients are
        // kept as they are, and the flow then continues. If the list is null, nothing is changed
        // and no navigation happens.
        dialog.setAgreeCallback {
            val validRecipients = viewModel.recipients.value
                ?.map { recipient ->
                    if (recipient.isDiscountCouponInvalid == true) {
                        // Drop the invalid coupon from this recipient
                        recipient.copy(
                            discountCoupon = null,
                            discountCouponPrice = null,
                            isDiscountCouponInvalid = null
                        )
                    } else {
                        recipient
                    }
                }
                ?.toMutableList()

            if (validRecipients != null) {
                viewModel.recipients.k(validRecipients)
                navigateNext()
            }
        }
        dialog.setDisAgreeCallback {
        }
        dialog.show(childFragmentManager, TwoButtonDialogFragment::class.simpleName)
    }

    private fun showEmptyListDialog() {
        val dialog = ConfirmDialogFragment.newInstance(
            icon = R.drawable.ic_dialog_alert,
            title = getString(R.string.recipient_list_empty_title),
            subTitle = getString(R.string.recipient_list_empty_message),
            negativeText = getString(R.string.recipient_list_empty_confirm),
            positiveText = ""
        )
        dialog.setOnPositiveClick {
        }
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.simpleName)
    }

    /**
     * Visibility of the price detail panel is the toggle state. Only expanding is animated, over
     * 300 ms. Collapsing hides the panel immediately.
     */
    private fun togglePriceDetails() {
        if (binding.lvPrice.visibility == View.VISIBLE) {
            binding.ivArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_price_collapsed
                )
            )
            binding.lvPrice.visibility = View.GONE
        } else {
            binding.ivArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_price_expanded
                )
            )

            val transition = c_2().apply {
                j0(300L)
                c(R.id.price_detail_target)
            }

            TransitionManager.beginDelayedTransition(
                binding.root as ViewGroup,
                transition
            )
            binding.lvPrice.visibility = View.VISIBLE
        }
    }

    override fun trackScreenView() {
        AnalyticsTracker.of(
            AnalyticsEvent.RecipientListEvent.RecipientListScreenViewEvent(clubTier = viewModel.clubTier).toEvent()
        )?.let { it.logEvent(requireContext()) }
    }

    override fun setupListeners() {
        binding.tvCancel.setSafeClickListener { onCancelClick() }
        binding.btnBack.setOnSingleClickListener {
            onBackClick()
        }
        binding.headerText.setOnClickListener {
            onAddRecipientClick()
        }
        binding.actionButton.setOnClickListener {
            onNextClick()
        }
        binding.errorLayout.lvRetry.setOnClickListener {
            onRetryClick()
        }
        adapter.setEditListener { data, position ->
            editRecipient(data, position)
        }
        adapter.setSelectListener { data -> requestRecipientDelete(data) }
        adapter.setDeleteListener { data -> selectRecipient(data) }
        binding.ivArrow.setOnClickListener {
            onPriceToggleClick()
        }
    }

    private fun onBackClick() {
        AnalyticsTracker.of(
            AnalyticsEvent.RecipientListEvent.RecipientListBackClickEvent(clubTier = viewModel.clubTier).toEvent()
        )?.let { it.logEvent(requireContext()) }
        navigateBack()
    }

    private fun onCancelClick() {
        AnalyticsTracker.of(
            AnalyticsEvent.RecipientListEvent.RecipientListCancelClickEvent(clubTier = viewModel.clubTier).toEvent()
        )?.let { it.logEvent(requireContext()) }
        closeExitDialog()
    }

    private fun onAddRecipientClick() {
        AnalyticsTracker.of(
            AnalyticsEvent.RecipientListEvent.RecipientListAddClickEvent(clubTier = viewModel.clubTier).toEvent()
        )?.let { it.logEvent(requireContext()) }
        openRecipientInfo(null)
    }

    private fun onNextClick() {
        AnalyticsTracker.of(
            AnalyticsEvent.RecipientListEvent.RecipientListNextClickEvent(clubTier = viewModel.clubTier).toEvent()
        )?.let { it.logEvent(requireContext()) }
        // The checks run in order: an empty list blocks progress first, then any recipient with an
        // invalid coupon asks for confirmation, and only then does the flow move on.
        if (viewModel.recipients.value.orEmpty().isEmpty()) {
            showEmptyListDialog()
        } else if (viewModel.recipients.value.orEmpty()
                .firstOrNull { it.isDiscountCouponInvalid == true } != null
        ) {
            showInvalidCouponDialog()
        } else {
            navigateNext()
        }
    }

    private fun onRetryClick() {
        fetchRecipients()
    }

    private fun onPriceToggleClick() {
        togglePriceDetails()
    }

    /**
     * The error and loading states both show a zero total and disable the next button. The empty
     * state keeps the button enabled so that pressing next shows the empty-list dialog.
     */
    private fun showErrorState() {
        binding.shimmerLoading.d()
        binding.shimmerLoading.makeGone()
        binding.lvSuccess.makeGone()
        binding.errorLayout.container.makeVisible()
        binding.lvEmpty.makeGone()
        binding.apply {
            phoneLabel.text = getString(R.string.recipient_list_total_price, "0")
            actionButton.isEnabled = false
        }
    }

    private fun showLoadingStateShimmer() {
        binding.shimmerLoading.c()
        binding.shimmerLoading.makeVisible()
        binding.lvSuccess.makeGone()
        binding.errorLayout.container.makeGone()
        binding.lvEmpty.makeGone()
        binding.apply {
            phoneLabel.text = getString(R.string.recipient_list_total_price, "0")
            actionButton.isEnabled = false
        }
    }

    /**
     * The success container stays visible with an empty adapter so the header and count remain,
     * while the empty view is layered on top.
     */
    private fun showEmptyList() {
        binding.shimmerLoading.d()
        binding.shimmerLoading.makeGone()

        binding.lvSuccess.makeVisible()
        adapter.updateItems(emptyList())
        binding.detailLabel13.text = getString(R.string.recipient_list_count, "0")

        binding.lvEmpty.makeVisible()
        binding.errorLayout.container.makeGone()
        binding.apply {
            phoneLabel.text = getString(R.string.recipient_list_total_price, "0")
            actionButton.isEnabled = true
        }
    }

    private fun showRecipientList(
        recipients: List<BookingCreationRecipientInfoModel>,
        summary: BookingCreationRecipientResponseModel.SenderSummary,
    ) {
        binding.shimmerLoading.d()
        binding.shimmerLoading.makeGone()

        binding.lvSuccess.makeVisible()
        adapter.updateItems(recipients)
        binding.detailLabel13.text = getString(R.string.recipient_list_count, recipients.size.toString())

        binding.lvEmpty.makeGone()
        binding.errorLayout.container.makeGone()
        binding.actionButton.isEnabled = true

        // Each price row is matched by its type code, and only the first entry of that type is
        // used. When no entry matches, or the price list is null, the whole row is hidden.
        summary.prices
            ?.firstOrNull { it?.type == PRICE_TYPE_FREIGHT }
            ?.let {
                binding.lvPriceFreight.makeVisible()
                binding.detailLabel1.text = it.name?.getLocalize()
                binding.titleLabel.text = it.detail?.getLocalize()
                // The value is rounded to a whole number before decimal padding, so 12.6 is shown
                // as 13 with padded decimals and a fractional part is never displayed in these
                // rows.
                binding.detailLabel2.text =
                    getString(
                        R.string.key_quantity_money,
                        NumberFormatter
                            .padDecimals(it.value.orZero().roundToInt().toString())
                            .toString()
                    )
            } ?: binding.lvPriceFreight.makeGone()

        summary.prices
            ?.firstOrNull { it?.type == PRICE_TYPE_FUEL }
            ?.let {
                binding.lvPriceFuel.makeVisible()
                binding.detailLabel4.text = it.name?.getLocalize()
                binding.detailLabel3.text = it.detail?.getLocalize()
                binding.detailLabel5.text =
                    getString(
                        R.string.key_quantity_money,
                        NumberFormatter
                            .padDecimals(it.value.orZero().roundToInt().toString())
                            .toString()
                    )
            } ?: binding.lvPriceFuel.makeGone()

        summary.prices
            ?.firstOrNull { it?.type == PRICE_TYPE_RAS }
            ?.let {
                binding.lvPriceRas.makeVisible()
                binding.detailLabel10.text = it.name?.getLocalize()
                binding.detailLabel9.text = it.detail?.getLocalize()
                binding.detailLabel11.text =
                    getString(
                        R.string.key_quantity_money,
                        NumberFormatter
                            .padDecimals(it.value.orZero().roundToInt().toString())
                            .toString()
                    )
            } ?: binding.lvPriceRas.makeGone()

        summary.prices
            ?.firstOrNull { it?.type == PRICE_TYPE_PACKAGE }
            ?.let {
                binding.lvPricePackage.makeVisible()
                binding.detailLabel7.text = it.name?.getLocalize()
                binding.detailLabel6.text = it.detail?.getLocalize()
                binding.detailLabel8.text =
                    getString(
                        R.string.key_quantity_money,
                        NumberFormatter
                            .padDecimals(it.value.orZero().roundToInt().toString())
                            .toString()
                    )
            } ?: binding.lvPricePackage.makeGone()

        // Discounts come from each recipient's coupon price, not from the summary, and recipients
        // without a coupon price contribute nothing to the sum.
        val discount =
            recipients
                .mapNotNull { it.discountCouponPrice?.total?.deduction }
                .sum()

        // Only a positive discount row is shown, with a leading minus sign, so a zero or negative
        // sum hides the discount line entirely.
        if (discount > 0.0) {
            binding.lvPriceDiscount.makeVisible()
            binding.companyLabel.text =
                "-" + getString(
                    R.string.key_quantity_money,
                    NumberFormatter
                        .padDecimals(discount.toString())
                )
        } else {
            binding.lvPriceDiscount.makeGone()
        }

        val totalProduct = summary.total.orZero()
        // With a zero or missing total there is nothing to break down, so the arrow that expands
        // the price details is hidden.
        if (totalProduct == 0.0) {
            binding.ivArrow.makeGone()
        } else {
            binding.ivArrow.makeVisible()
        }
        // The amount charged is the summary total minus the sum of recipient coupon deductions;
        // for example, a total of 250.0 with deductions of 30.0 and 20.0 shows 200.0.
        val creditCardPrice = summary.total.orZero() - discount
        binding.apply {
            phoneLabel.text = getString(
                R.string.recipient_list_total_price,
                NumberFormatter
                    .padDecimals(creditCardPrice.roundDecimal().toString())
                    .toString()
            )
            // Recipients with an invalid coupon still appear in the list, but a warning is raised
            // so the user knows before pressing next.
            if (isFormValid()) {
                recipients.firstOrNull { it.isDiscountCouponInvalid == true }
                    ?.let {
                        MessageHelper().showWarningMessage(
                            requireActivity(),
                            getString(R.string.recipient_list_invalid_coupon_title)
                        )
                    }
            }
        }
    }

    /**
     * These are the price type codes matched against the entries in the sender summary's price
     * list.
     */
    companion object {
        private const val PRICE_TYPE_FREIGHT = "FREIGHT"
        private const val PRICE_TYPE_FUEL = "FUEL"
        private const val PRICE_TYPE_RAS = "RAS"
        private const val PRICE_TYPE_PACKAGE = "PKGSS"
    }
}
