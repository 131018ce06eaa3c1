/*
 * Shows the recipients of a booking being created, with a price breakdown and a total, and lets
 * the user add, edit or remove recipients before moving to the next step. A fragment-scoped view
 * model holds the working recipient list and requests prices, and its state flow decides which
 * layout is shown. An activity-scoped shared view model carries the sender location, time period,
 * discount and the saved list between steps. Before each navigation away, the current list and
 * price summary are written to the shared view model, and onViewReady reads the list back, so
 * edits survive the trip to the recipient info screen. Results from that screen come back through
 * observeResult and are added to or replaced in the list.
 */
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
import androidx.transition.AutoTransition
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import kerry.express.th.mobile.tracking.R
import co.th.common.extension.setOnSafeClickListener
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
import app.booking4.BookingCreationSharedViewModel
import features.booking_creation.presentation.recipient.creation_info.RecipientInfoFragmentDirections
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import uihelpers.MessageHelper
import app.util.makeGone
import app.util.makeVisible
import extensions.orFalse
import util.orZero
import util.roundDecimal
import app.util.setSafeClickListener

class BookingCreationRecipientListFragment :
    Hilt_BookingCreationRecipientListFragment<RecipientsBaseBinding, BookingCreationRecipientListViewModel>(
        R.layout.fragment_booking_creation_recipient_list
    ) {

    /**
     * Scoped to this fragment, so the working recipient list, the summaries and the price state
     * live here while the screen exists.
     */
    override val viewModel: BookingCreationRecipientListViewModel by viewModels()

    /**
     * Scoped to the activity, so every step of the booking flow reads and writes the same
     * instance. It is the hand-off point for recipients, prices, sender location, time period and
     * discount.
     */
    private val sharedViewModel: BookingCreationSharedViewModel by activityViewModels()

    /**
     * Built lazily on first access, from either setupRecyclerView or setupListeners. Both use the
     * same instance, so listeners set on it reach the adapter attached to the list.
     */
    private val adapter by lazy { createAdapter() }

    override fun observeViewModel() {
        // The result key is the recipient info fragment's simple class name, so it must match the
        // key that screen uses when it posts its bundle. The safe call skips observing when
        // observeResult returns null.
        observeResult<BookingCreationRecipientInfoBundle>(
            BookingCreationRecipientInfoFragment::class.simpleName.orEmpty()
        )?.observe(viewLifecycleOwner) { bundle ->
            handleRecipientResult(bundle)
        }

        // The coroutine is tied to the view lifecycle, and each state replaces the whole
        // visible layout: shimmer, success list, empty view or error.
        viewLifecycleOwner.lifecycleScope.launch {
            // Idle maps to the error layout rather than a blank screen, so an Idle state shows the
            // retry view. Empty still enables the action button, while Loading and the error
            // layout disable it.
            viewModel.getState().collect { state ->
                when (state) {
                    is BookingCreationRecipientListViewModel.UiState.Loading -> showLoadingStateShimmer()
                    is BookingCreationRecipientListViewModel.UiState.Success -> {
                        showRecipientList(state.recipient, state.senderSummary)
                    }

                    is BookingCreationRecipientListViewModel.UiState.Idle -> showErrorState()
                    is BookingCreationRecipientListViewModel.UiState.Empty -> {
                        showEmptyList()
                    }
                }
            }
        }
    }

    /**
     * An editable bundle replaces the entry at bundle.position, and a missing position is treated
     * as 0. Any other bundle, including one whose isEditable is null, appends a new recipient. A
     * bundle without data is ignored in both branches.
     */
    private fun handleRecipientResult(bundle: BookingCreationRecipientInfoBundle) {
        if (bundle.isEditable.orFalse()) {
            bundle.data?.let { data ->
                viewModel.replaceRecipient(data, bundle.position.orZero())
            }
        } else {
            bundle.data?.let { data ->
                viewModel.addRecipient(data)
            }
        }
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Restores the list saved by the last navigation away. Copying into a new mutable list
        // means the list object itself isn't shared with the shared view model. When the shared
        // list is null, the view model keeps whatever it already holds.
        sharedViewModel.recipientInfoList.get()?.let {
            viewModel.recipients.set(it.toMutableList())
        }
        setupRecyclerView()
        // Uses the fragment's lifecycleScope, not the view's, and waits 100 ms before requesting
        // prices. The request then prices the list restored just above.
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
     * Saves the list and price summary before super performs the actual back navigation, so the
     * shared view model holds the current edits when this screen is left.
     */
    override fun navigateBack() {
        sharedViewModel.setRecipientInfoList(viewModel.recipients.get())
        sharedViewModel.setPriceSummary(viewModel.priceSummary.get())
        super.navigateBack()
    }

    /**
     * Unlike navigateBack and openRecipientInfo, this also saves the recipient and sender
     * summaries into the shared view model before moving on.
     */
    private fun navigateNext() {
        sharedViewModel.setRecipientInfoList(viewModel.recipients.get())
        sharedViewModel.setPriceSummary(viewModel.priceSummary.get())
        sharedViewModel.setRecipientSummary(viewModel.recipientSummary.get())
        sharedViewModel.setSenderSummary(viewModel.senderSummary.get())
        navController.navigate(
            RecipientInfoFragmentDirections.actionToNext(),
            viewModel.navOptions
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
     * A null bundle, from the add button, opens the info screen for a new recipient. A bundle with
     * isEditable true opens it for the row at its position. The list is saved first because
     * onViewReady restores it from the shared view model when this screen's view is built again.
     */
    private fun openRecipientInfo(bundle: BookingCreationRecipientInfoBundle?) {
        sharedViewModel.setRecipientInfoList(viewModel.recipients.get())
        sharedViewModel.setPriceSummary(viewModel.priceSummary.get())
        navController.navigate(
            RecipientListFragmentDirections.toRecipientInfo(bundle),
            viewModel.navOptions
        )
    }

    private fun createAdapter() = BookingCreationRecipientAdapter()

    /**
     * Reached from the adapter's deleteListener. It removes the recipient at once with no confirm
     * dialog, shows the delete-success message, and requests prices again for the shorter list.
     */
    private fun selectRecipient(recipient: BookingCreationRecipientInfoModel) {
        viewModel.removeRecipient(recipient)
        showMessage()
        fetchRecipients()
    }

    /**
     * Prices the current recipient list, and the result arrives through the state flow collected
     * in observeViewModel. Missing shared values fall back to 0 for the service id and empty
     * strings for the date and times. The discount code may be null, and no extra services are
     * sent.
     */
    private fun fetchRecipients() {
        viewModel.getPrice(
            serviceId =
                sharedViewModel.senderLocation.get()?.place?.locationId.orZero(),
            date = sharedViewModel.timePeriod.get()?.date.orEmpty(),
            timeStart = sharedViewModel.timePeriod.get()?.timeStart.orEmpty(),
            timeEnd = sharedViewModel.timePeriod.get()?.timeEnd.orEmpty(),
            service = sharedViewModel.discount.get()?.code,
            services = arrayListOf()
        )
    }

    /**
     * Only the positive button removes the recipient; cancelling just dismisses the dialog.
     */
    private fun showDeleteConfirm(item: BookingCreationRecipientInfoModel) {
        val newInstance = ConfirmDialogFragment.newInstance(
            iconRes = R.drawable.ic_dialog_alert,
            title = getString(R.string.recipient_list_delete_title),
            description = getString(R.string.recipient_list_delete_message),
            negativeText = getString(R.string.recipient_list_delete_cancel),
            positiveText = getString(R.string.recipient_list_delete_confirm)
        )
        newInstance.onPositiveClick = {
            onRemoveRecipientConfirmed(item)
        }
        newInstance.onNegativeClick = {// on cancel
        }
        newInstance.show(childFragmentManager, ConfirmDialogFragment::class.simpleName)
    }

    /**
     * Runs the same steps as selectRecipient, but only after the user confirms in the dialog.
     */
    private fun onRemoveRecipientConfirmed(item: BookingCreationRecipientInfoModel) {
        viewModel.removeRecipient(item)
        showMessage()
        fetchRecipients()
    }

    private fun showMessage() {
        MessageHelper().showMessage(
            requireActivity(),
            getString(R.string.recipient_list_delete_success)
        )
    }

    /**
     * Agreeing finishes the whole activity, leaving the booking flow, with the close animation
     * pair. Disagreeing only dismisses the dialog.
     */
    private fun closeExitDialog() {
        val dialog = TwoButtonDialogFragment.newInstance(
            iconRes = R.drawable.ic_dialog_exit,
            title = getString(R.string.recipient_list_exit_title),
            description = getString(R.string.recipient_list_exit_message),
            textButtonAgree = getString(R.string.recipient_list_exit_confirm),
            textButtonDisAgree = getString(R.string.recipient_list_exit_cancel)
        )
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
            iconRes = R.drawable.ic_dialog_coupon,
            title = getString(R.string.recipient_list_invalid_coupon_title),
            description = getString(R.string.recipient_list_invalid_coupon_message),
            textButtonAgree = getString(R.string.recipient_list_invalid_coupon_confirm),
            textButtonDisAgree = getString(R.string.recipient_list_invalid_coupon_cancel)
        )
        // Recipients flagged with an invalid coupon get a copy with the coupon, coupon price and
        // flag all cleared, so the check in onNextClick no longer matches them. Other recipients
        // are kept unchanged. Navigation happens only when the list is not null.
        dialog.setAgreeCallback {
            val validRecipients = viewModel.recipients.get()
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
                viewModel.recipients.set(validRecipients)
                navigateNext()
            }
        }
        dialog.setDisAgreeCallback {
        }
        dialog.show(childFragmentManager, TwoButtonDialogFragment::class.simpleName)
    }

    private fun showEmptyListDialog() {
        val dialog = ConfirmDialogFragment.newInstance(
            iconRes = R.drawable.ic_dialog_alert,
            title = getString(R.string.recipient_list_empty_title),
            description = getString(R.string.recipient_list_empty_message),
            negativeText = getString(R.string.recipient_list_empty_confirm),
            positiveText = ""
        )
        dialog.onPositiveClick = {
        }
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.simpleName)
    }

    /**
     * The current visibility of chipsGroup serves as the toggle state, and the avatar icon is
     * switched to match it.
     */
    private fun togglePriceDetails() {
        if (binding.chipsGroup.visibility == View.VISIBLE) {
            binding.avatarImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_price_collapsed
                )
            )
            binding.chipsGroup.visibility = View.GONE
        } else {
            binding.avatarImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_price_expanded
                )
            )

            // Only expanding is animated, with a 300 ms AutoTransition limited to
            // price_detail_target. The transition begins before the visibility change so that
            // change is captured. Collapsing hides the group at once.
            val transition = AutoTransition().apply {
                setDuration(300L)
                addTarget(R.id.price_detail_target)
            }

            TransitionManager.beginDelayedTransition(
                binding.root as ViewGroup,
                transition
            )
            binding.chipsGroup.visibility = View.VISIBLE
        }
    }

    // BaseFragment calls this once the view is set up.
    override fun trackScreenView() {
        // AnalyticsTracker.of can return null, in which case the event is skipped. Every event in
        // this screen carries the club tier from the view model.
        AnalyticsTracker.of(
            AnalyticsEvent.RecipientListEvent.RecipientListViewEvent(viewModel.getClubTier()).toEvent()
        )?.let { it.logEvent(requireContext()) }
    }

    /**
     * The adapter callbacks differ in behaviour: selectListener asks for confirmation before
     * deleting, while deleteListener deletes straight away through selectRecipient.
     */
    override fun setupListeners() {
        // nameLabel acts as cancel and opens the exit dialog, while closeButton goes back with the
        // list saved.
        binding.nameLabel.setSafeClickListener { onCancelClick() }
        binding.closeButton.setOnSafeClickListener {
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
        adapter.editListener = { data, position ->
            editRecipient(data, position)
        }
        adapter.selectListener = { data -> requestRecipientDelete(data) }
        adapter.deleteListener = { data -> selectRecipient(data) }
        binding.avatarImage.setOnClickListener {
            onPriceToggleClick()
        }
    }

    private fun onBackClick() {
        AnalyticsTracker.of(
            AnalyticsEvent.RecipientListEvent.RecipientListBackClickEvent(viewModel.getClubTier()).toEvent()
        )?.let { it.logEvent(requireContext()) }
        navigateBack()
    }

    private fun onCancelClick() {
        AnalyticsTracker.of(
            AnalyticsEvent.RecipientListEvent.RecipientListCancelClickEvent(viewModel.getClubTier()).toEvent()
        )?.let { it.logEvent(requireContext()) }
        closeExitDialog()
    }

    private fun onAddRecipientClick() {
        AnalyticsTracker.of(
            AnalyticsEvent.RecipientListEvent.RecipientListAddClickEvent(viewModel.getClubTier()).toEvent()
        )?.let { it.logEvent(requireContext()) }
        openRecipientInfo(null)
    }

    /**
     * The checks run in order. An empty list only shows a dialog; otherwise any recipient with an
     * invalid coupon routes through the coupon dialog; only a list with neither moves on. A null
     * list counts as empty.
     */
    private fun onNextClick() {
        AnalyticsTracker.of(
            AnalyticsEvent.RecipientListEvent.RecipientListNextClickEvent(viewModel.getClubTier()).toEvent()
        )?.let { it.logEvent(requireContext()) }
        if (viewModel.recipients.get().orEmpty().isEmpty()) {
            showEmptyListDialog()
        } else if (viewModel.recipients.get().orEmpty()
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
     * The error layout stops and hides the shimmer, hides seventhRowLayout and recipientsLayout,
     * resets the total to 0, and disables the action button so the user must retry.
     */
    private fun showErrorState() {
        binding.shimmerLoading.stopShimmer()
        binding.shimmerLoading.makeGone()
        binding.seventhRowLayout.makeGone()
        binding.errorLayout.container.makeVisible()
        binding.recipientsLayout.makeGone()
        binding.apply {
            phoneLabel.text = getString(R.string.recipient_list_total_price, "0")
            actionButton.isEnabled = false
        }
    }

    /**
     * Loading hides the error and list layouts and keeps the action button disabled until a price
     * result arrives.
     */
    private fun showLoadingStateShimmer() {
        binding.shimmerLoading.startShimmer()
        binding.shimmerLoading.makeVisible()
        binding.seventhRowLayout.makeGone()
        binding.errorLayout.container.makeGone()
        binding.recipientsLayout.makeGone()
        binding.apply {
            phoneLabel.text = getString(R.string.recipient_list_total_price, "0")
            actionButton.isEnabled = false
        }
    }

    /**
     * Clears the adapter rows and shows recipientsLayout with a count of 0. The action button
     * stays enabled so that onNextClick can show the empty-list dialog.
     */
    private fun showEmptyList() {
        binding.shimmerLoading.stopShimmer()
        binding.shimmerLoading.makeGone()

        binding.seventhRowLayout.makeVisible()
        adapter.updateItems(emptyList())
        binding.detailLabel13.text = getString(R.string.recipient_list_count, "0")

        binding.recipientsLayout.makeVisible()
        binding.errorLayout.container.makeGone()
        binding.apply {
            phoneLabel.text = getString(R.string.recipient_list_total_price, "0")
            actionButton.isEnabled = true
        }
    }

    /**
     * Each price row shows the first summary price whose type matches its constant, and is hidden
     * when none matches or prices is null. Row amounts are rounded to whole units, so 45.6 becomes
     * 46 before padDecimals, while the discount and total use roundDecimal instead.
     */
    private fun showRecipientList(
        recipients: List<BookingCreationRecipientInfoModel>,
        summary: BookingCreationRecipientResponseModel.SenderSummary,
    ) {
        binding.shimmerLoading.stopShimmer()
        binding.shimmerLoading.makeGone()

        binding.seventhRowLayout.makeVisible()
        adapter.updateItems(recipients)
        binding.detailLabel13.text = getString(R.string.recipient_list_count, recipients.size.toString())

        // recipientsLayout is hidden here and shown only in showEmptyList.
        binding.recipientsLayout.makeGone()
        binding.errorLayout.container.makeGone()
        binding.actionButton.isEnabled = true

        summary.prices
            ?.firstOrNull { it?.type == PRICE_TYPE_FREIGHT }
            ?.let {
                binding.secondRowLayout.makeVisible()
                binding.detailLabel1.text = it.name?.getLocalize()
                binding.titleLabel.text = it.detail?.getLocalize()
                binding.detailLabel2.text =
                    getString(
                        R.string.key_quantity_money,
                        NumberFormatter
                            .padDecimals(it.value.orZero().roundToInt().toString())
                            .toString()
                    )
            } ?: binding.secondRowLayout.makeGone()

        summary.prices
            ?.firstOrNull { it?.type == PRICE_TYPE_FUEL }
            ?.let {
                binding.thirdRowLayout.makeVisible()
                binding.detailLabel4.text = it.name?.getLocalize()
                binding.detailLabel3.text = it.detail?.getLocalize()
                binding.detailLabel5.text =
                    getString(
                        R.string.key_quantity_money,
                        NumberFormatter
                            .padDecimals(it.value.orZero().roundToInt().toString())
                            .toString()
                    )
            } ?: binding.thirdRowLayout.makeGone()

        summary.prices
            ?.firstOrNull { it?.type == PRICE_TYPE_RAS }
            ?.let {
                binding.fifthRowLayout.makeVisible()
                binding.detailLabel10.text = it.name?.getLocalize()
                binding.detailLabel9.text = it.detail?.getLocalize()
                binding.detailLabel11.text =
                    getString(
                        R.string.key_quantity_money,
                        NumberFormatter
                            .padDecimals(it.value.orZero().roundToInt().toString())
                            .toString()
                    )
            } ?: binding.fifthRowLayout.makeGone()

        summary.prices
            ?.firstOrNull { it?.type == PRICE_TYPE_PACKAGE }
            ?.let {
                binding.fourthRowLayout.makeVisible()
                binding.detailLabel7.text = it.name?.getLocalize()
                binding.detailLabel6.text = it.detail?.getLocalize()
                binding.detailLabel8.text =
                    getString(
                        R.string.key_quantity_money,
                        NumberFormatter
                            .padDecimals(it.value.orZero().roundToInt().toString())
                            .toString()
                    )
            } ?: binding.fourthRowLayout.makeGone()

        // Sums the per-recipient coupon deductions, skipping recipients without one. For example,
        // deductions of 20.0, 15.5 and a missing one give 35.5.
        val discount =
            recipients
                .mapNotNull { it.discountCouponPrice?.total?.deduction }
                .sum()

        // The discount row appears only for a positive sum, prefixed with a minus sign.
        if (discount > 0.0) {
            binding.firstRowLayout.makeVisible()
            binding.companyLabel.text =
                "-" + getString(
                    R.string.key_quantity_money,
                    NumberFormatter
                        .padDecimals(discount.roundDecimal().toString())
                )
        } else {
            binding.firstRowLayout.makeGone()
        }

        // With a total of exactly 0.0 the price toggle icon is hidden, so the breakdown can't be
        // expanded.
        val totalProduct = summary.total.orZero()
        if (totalProduct == 0.0) {
            binding.avatarImage.makeGone()
        } else {
            binding.avatarImage.makeVisible()
        }
        // The payable amount is the summary total less the coupon deductions. A total of 200.0
        // with 35.5 deducted shows 164.5 before formatting.
        val creditCardPrice = summary.total.orZero() - discount
        binding.apply {
            phoneLabel.text = getString(
                R.string.recipient_list_total_price,
                NumberFormatter
                    .padDecimals(creditCardPrice.roundDecimal().toString())
                    .toString()
            )
            // Guards requireActivity, which throws when the fragment is not attached. The info
            // message is shown on each call here if any recipient still has an invalid coupon.
            if (!isFragmentUnavailable()) {
                recipients.firstOrNull { it.isDiscountCouponInvalid == true }
                    ?.let {
                        MessageHelper().showInfo(
                            requireActivity(),
                            getString(R.string.recipient_list_invalid_coupon_title)
                        )
                    }
            }
        }
    }

    /**
     * Price type codes, matched exactly against each summary price's type to fill the four
     * breakdown rows. A price with any other type is not shown.
     */
    companion object {
        private const val PRICE_TYPE_FREIGHT = "FREIGHT"
        private const val PRICE_TYPE_FUEL = "FUEL"
        private const val PRICE_TYPE_RAS = "RAS"
        private const val PRICE_TYPE_PACKAGE = "PKGSS"
    }
}
