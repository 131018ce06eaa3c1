/*
 * Shows the coupons available for a booking being created and hands the chosen discount back to
 * the previous screen. The coupon list arrives as a UiState flow that renderState turns into
 * visible groups and a shimmer, while separate LiveData streams drive the loading dialog, error
 * dialog, reward web view and the final discount. A discount can come from three places: applying
 * a coupon straight from the list, the condition dialog, or the manual code dialog. Each one ends
 * in returnResult. The time period and price summary are copied from the activity-scoped view
 * model in restoreViewModelState, and both dialogs read them back through this fragment's view
 * model.
 */
package features.booking_creation.presentation.coupon

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.shared.presentation.common.dialog.ErrorDialog
import app.booking4.BookingCreationSharedViewModel
import app.shared.presentation.common.dialog.LoadingDialogFragment
import app.ui.extensions.setOnSafeClickListener
import co.th.domain.entities.booking_creation.coupon.BookingCreationCouponListResponseModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import co.th.domain.entities.web_view.WebViewBundle
import app.ui.binding2.CouponScreenBaseBinding
import features.booking_creation.presentation.coupon.BookingCreationCouponListViewModel.UiState
import features.booking_creation.presentation.coupon.dialog.condition_coupon.ConditionCouponBottomSheetDialog
import features.booking_creation.presentation.coupon.dialog.form_coupon.FormCouponCodeBottomSheetDialog
import kotlinx.coroutines.launch
import app.result.ApiResult
import kerry.express.th.mobile.tracking.R
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import kerry.express.th.mobile.tracking.extension.init
import app.util.makeGone
import app.util.makeVisible

class BookingCreationCouponListFragment :
    Hilt_BookingCreationCouponListFragment<CouponScreenBaseBinding,
            BookingCreationCouponListViewModel>(R.layout.fragment_booking_creation_coupon_list) {


    /**
     * Assigned in setupRecycler. renderState calls updateItems on it, so rendering an OnSuccess
     * state before setupRecycler has run throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CouponAdapter

    override val viewModel by viewModels<BookingCreationCouponListViewModel>()

    /**
     * Activity-scoped, so it is the same instance the other fragments of this activity see; this
     * is where the booking's time period and price summary come from.
     */
    private val activityViewModel by activityViewModels<BookingCreationSharedViewModel>()

    /**
     * Created once and reused for every loading emission, so showLoading always works on the same
     * dialog instance.
     */
    private val loadingDialog by lazy { LoadingDialogFragment() }

    companion object {
        /**
         * Used as the result key in returnResult and as the prefix of the code dialog's tag.
         */
        val className: String = BookingCreationCouponListFragment::class.simpleName.orEmpty()
    }

    private fun showError(error: ApiResult.Failure) {
        val dialog = ErrorDialog.newInstance(error = error)
        // Dismissing with state loss allowed avoids an IllegalStateException if the user closes
        // the dialog after the fragment's state was saved.
        dialog.setOnCloseListener {
            dialog.dismissAllowingStateLoss()
        }
        dialog.show(childFragmentManager, ErrorDialog::class.simpleName)
    }

    private fun showFormCouponDialog() {

        // The time period may be unset, in which case a null date is passed on to the dialog.
        val timePeriod = viewModel.getTimePeriod().get()
        val formCouponCodeDialog = FormCouponCodeBottomSheetDialog.create(
            "KES",
            timePeriod?.date,
            viewModel.buildPriceSummaries()
        )

        // The dialog is dismissed first, then this screen pops back with the discount the dialog
        // produced.
        formCouponCodeDialog.setOnDiscountResult {
            formCouponCodeDialog.dismiss()
            returnResult(it)
        }

        formCouponCodeDialog.show(
            childFragmentManager,
            className + FormCouponCodeBottomSheetDialog::class.java.name
        )
    }

    private fun renderState(state: UiState) {

        // The when yields whether the shimmer should run; only Idle yields true, and Idle also
        // hides the content, empty and error views.
        val showShimmer = when (state) {
            is UiState.Idle -> {
                binding.contentGroup?.makeGone()
                binding.emptyGroup?.makeGone()
                binding.layoutError?.container?.makeGone()
                true
            }

            is UiState.OnSuccess -> {

                val result = state.result


                // An empty list shows the empty group and hides the footer; a non-empty one shows
                // the content and the footer.
                if (result.isEmpty()) {
                    binding.emptyGroup?.makeVisible()
                    binding.contentGroup?.makeGone()
                    binding.footerLayout?.makeGone()
                } else {
                    binding.emptyGroup?.makeGone()
                    binding.contentGroup?.makeVisible()
                    binding.footerLayout?.makeVisible()
                }

                // Called for empty results too, so items from an earlier load are replaced.
                adapter.updateItems(result)

                false
            }

            is UiState.OnError -> {
                // The footer is shown here so the redeem-more action stays reachable next to the
                // retry layout.
                binding.footerLayout?.makeVisible()
                binding.layoutError?.container?.makeVisible()
                false
            }

            else -> false
        }

        setShimmerVisible(showShimmer)
    }

    private fun setShimmerVisible(visible: Boolean) {
        // Starting the shimmer also shows the footer. Stopping it leaves the footer as the current
        // state set it.
        if (visible) {
            binding.footerLayout?.makeVisible()
            binding.shimmerLayout?.makeVisible()
            binding.shimmerLayout?.startShimmer()
        } else {
            binding.shimmerLayout?.makeGone()
            binding.shimmerLayout?.stopShimmer()
        }
    }

    private fun showConditionDialog(selectedCoupon: BookingCreationCouponListResponseModel) {
        val timePeriod = viewModel.getTimePeriod().get()
        val termConditionDialog =
            ConditionCouponBottomSheetDialog.newInstance(
                title = getString(R.string.couponConditionTitle),
                titleDetail = selectedCoupon.name,
                subtitle = getString(R.string.couponConditionSubtitle),
                detail = selectedCoupon.condition,
                confirmText = getString(R.string.couponConditionButton),
                showCloseButton = true,
                couponCode = selectedCoupon.serial,
                bookingId = "BZB",
                couponId = timePeriod?.date,
                priceSummaries = viewModel.buildPriceSummaries()
            ).apply {
                // Inside apply, this is the dialog itself, so it is the dialog that gets dismissed
                // before the result is returned.
                setOnResultListener {
                    this.dismissAllowingStateLoss()
                    returnResult(it)
                }
            }
        termConditionDialog.show(
            childFragmentManager,
            ConditionCouponBottomSheetDialog::class.java.name
        )
    }

    override fun setupListeners() {
        // Each analytics call passes the member tier and logs only when AnalyticsTracker.of
        // returns a non-null event.
        binding.closeButton?.setOnClickListener {
            AnalyticsTracker.of(
                AnalyticsEvent.CouponListEvent.CouponListCloseClickEvent(viewModel.getMemberClubTier().orEmpty()).toEvent()
            )?.let { event ->
                event.logEvent(requireContext())
            }
            navController.popBackStack()
        }

        // Tapping the title opens manual coupon code entry instead of picking from the list.
        binding.titleText.setOnClickListener {
            showFormCouponDialog()
        }

        binding.footerLayout?.setOnClickListener {
            AnalyticsTracker.of(
                AnalyticsEvent.CouponListEvent.CouponRedeemMoreListClickEvent(viewModel.getMemberClubTier().orEmpty()).toEvent()
            )?.let { event ->
                event.logEvent(requireContext())
            }
            // Only requests the URL; the web view opens once rewardUrlLiveData emits.
            viewModel.requestRewardUrl()
        }

        binding.subtitleText.setOnClickListener {
            AnalyticsTracker.of(
                AnalyticsEvent.CouponListEvent.CouponRedeemMoreEmptyClickEvent(viewModel.getMemberClubTier().orEmpty()).toEvent()
            )?.let { event ->
                event.logEvent(requireContext())
            }
            viewModel.requestRewardUrl()
        }

        // Retry reloads the list, which is rendered again through the state flow.
        binding.layoutError?.lvRetry?.setOnSafeClickListener {
            viewModel.requestCouponList()
        }
    }

    private fun returnResult(model: BookingCreationDiscountResponseModel) {
        // The previous screen reads the discount model back under the className key.
        popBackStackWithResult(
            className,
            model
        )
    }

    private fun openRewardUrl(url: String) {
        val bundle = WebViewBundle(
            title = getString(R.string.rewardWebViewTitle),
            titleColor = WebViewBundle.TitleColor.ORANGE,
            titleButton = WebViewBundle.TitleButton.CLOSE,
            url = url
        )
        navController.navigate(
            WebViewScreenFactory.create(bundle),
            viewModel.navOptions
        )
    }

    /**
     * Selecting a coupon shows its conditions first, while the detail action applies it at once.
     * The applied result arrives through discountLiveData.
     */
    private fun setupRecycler() {
        adapter = CouponAdapter().apply {
            selectListener = {
                showConditionDialog(it)
            }
            detailListener = {
                AnalyticsTracker.of(
                    AnalyticsEvent.CouponListEvent.CouponApplyClickEvent(viewModel.getMemberClubTier().orEmpty()).toEvent()
                )?.let { event ->
                    event.logEvent(requireContext())
                }
                viewModel.applyCoupon("BZB", it.serial)

            }
        }

        // The recycler is only set up when the binding has one; init runs before the adapter is
        // attached.
        binding.recyclerView?.also {
            it.init()
            it.adapter = adapter
        }
    }

    override fun observeViewModel() {
        viewModel.loading.observe(
            viewLifecycleOwner,
        ) {
            // Each emitted value goes to showLoading on the one shared dialog.
            loadingDialog.also { dialog ->
                dialog.showLoading(childFragmentManager, it)
            }
        }

        viewModel.error.observe(
            viewLifecycleOwner,
        ) {
            showError(error = it)
        }


        // Emits after applyCoupon succeeds, so applying from the list also closes this screen.
        viewModel.discountLiveData.observe(
            viewLifecycleOwner,
        ) {
            returnResult(model = it)
        }

        viewModel.rewardUrlLiveData.observe(
            viewLifecycleOwner,
        ) {
            openRewardUrl(it.url.orEmpty())
        }

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCouponState().collect {
                renderState(it)
            }
        }

    }

    override fun restoreViewModelState() {
        AnalyticsTracker.of(
            AnalyticsEvent.CouponListEvent.CouponListViewEvent(viewModel.getMemberClubTier().orEmpty()).toEvent()
        )?.let { event ->
            event.logEvent(requireContext())
        }

        // Only non-null values are copied, so a missing shared value leaves this view model's
        // previous value in place.
        activityViewModel.timePeriod.get()?.let {
            viewModel.setTimePeriod(timePeriod = it)
        }

        activityViewModel.priceSummary.get()?.let {
            viewModel.setPriceSummary(priceSummary = it)
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The error text is set up front, so the error layout already reads correctly whenever an
        // OnError state shows it.
        binding.layoutError?.errorText?.text = getString(R.string.couponListErrorMessage)
        setupRecycler()
        viewModel.requestCouponList()
    }
}
