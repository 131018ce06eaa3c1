/*
 * Shows a bottom sheet with a coupon's conditions, an optional close icon and a confirm button.
 * Confirm logs an analytics event, then asks the view model for a discount using the booking,
 * coupon and price data given to newInstance. The view model's loading, error and discount
 * LiveData drive, in turn, a loading dialog, an error dialog and the result listener. All text and
 * request data sit in plain properties that only newInstance sets, so the dialog should be created
 * through newInstance, and setOnResultListener should be called before a discount can arrive.
 */
package features.booking_creation.presentation.coupon.dialog.condition_coupon

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.shared.presentation.common.dialog.ErrorDialog
import app.view2.setOnSafeClickListener
import features.booking_creation.presentation.coupon.dialog.condition_coupon.Hilt_ConditionCouponBottomSheetDialog
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountRequestModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ContentItemBaseBinding
import co.th.common.extension.dismissIfVisible
import app.util.setVisibilityToggle
import app.util.showIfHidden
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent

@AndroidEntryPoint
class ConditionCouponBottomSheetDialog :
    Hilt_ConditionCouponBottomSheetDialog<ContentItemBaseBinding, ConditionCouponBottomSheetViewModel>(R.layout.dialog_coupon_conditions) {

    private var title: String? = null
    private var subtitle: String? = null
    private var titleDetail: String? = null
    private var detail: String? = null
    private var confirmText: String? = null
    /**
     * Only true shows the close icon, and both null and false hide it.
     */
    private var showCloseButton: Boolean? = false
    private var bookingId: String? = null
    private var couponId: String? = null
    private var couponCode: String? = null
    private var priceSummaries: List<BookingCreationDiscountRequestModel.PriceSummary>? = null
    /**
     * This is invoked on each discount emission. The dialog does not dismiss itself afterwards, so
     * closing it is up to the listener's owner.
     */
    private var resultListener: ((BookingCreationDiscountResponseModel) -> Unit)? = null

    /**
     * One lazily created instance is reused, so showIfHidden and dismissIfVisible always act on
     * the same loading dialog.
     */
    private val loadingDialog by lazy { LoadingDialog() }
    override val viewModel by viewModels<ConditionCouponBottomSheetViewModel>()

    fun setOnResultListener(listener: ((BookingCreationDiscountResponseModel) -> Unit)?) {
        resultListener = listener
    }

    override fun prepareDialog() {
        useCustomDialog = true
        hideable = true
        fitToContents = false
    }

    /**
     * Connects the close icon to dismissal and the button to the discount request.
     */
    override fun observeData() {
        binding.imageView.setOnSafeClickListener(::onCloseClicked)
        binding.button.setOnSafeClickListener(::onConfirmClicked)
    }

    /**
     * The observers are bound to viewLifecycleOwner, so callbacks stop once the dialog's view is
     * destroyed.
     */
    override fun initViews() {
        viewModel.loading.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.error.observe(viewLifecycleOwner, ::onErrorReceived)
        viewModel.discount.observe(viewLifecycleOwner, ::onDiscountLoaded)
    }

    /**
     * The title is always assigned, and every other view is hidden when its text is null or empty.
     * For example, a confirmText of "" hides the button, so no discount request can be made.
     */
    override fun setupViewContent(view: View, bundle: Bundle?) {
        binding.timeView.text = title
        binding.subtitleView.text = subtitle
        binding.titleView.text = titleDetail
        binding.valueView.text = detail

        binding.button.text = confirmText

        binding.imageView.setVisibilityToggle(showCloseButton == true)
        binding.subtitleView.setVisibilityToggle(subtitle.isNullOrEmpty().not())
        binding.titleView.setVisibilityToggle(titleDetail.isNullOrEmpty().not())
        binding.valueView.setVisibilityToggle(detail.isNullOrEmpty().not())
        binding.button.setVisibilityToggle(confirmText.isNullOrEmpty().not())
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClicked(view: View) {
        // The event is logged before the request, so it is counted even when the request then
        // fails.
        trackCouponDetailApplyClickEvent()
        // Every field is passed as it stands and any of them may be null. The result comes back
        // through the discount LiveData, not as a return value.
        viewModel.getDiscount(
            BookingCreationDiscountRequestModel(
                bookingId,
                couponId,
                couponCode,
                priceSummaries
            )
        )
    }

    private fun onLoadingChanged(loading: Boolean) = when {
        // The dialog goes into childFragmentManager, so it is tied to this bottom sheet's
        // lifetime.
        loading -> loadingDialog.showIfHidden(childFragmentManager)
        else -> loadingDialog.dismissIfVisible()
    }

    private fun onErrorReceived(failure: ApiResult.Failure) {
        showError(failure)
    }

    private fun onDiscountLoaded(model: BookingCreationDiscountResponseModel) {
        resultListener?.invoke(model)
    }

    /**
     * The retry action only closes the error dialog and does not repeat the discount request.
     */
    private fun showError(failure: ApiResult.Failure) {
        ErrorDialog.create(failure).apply {
            setRetryAction { dismissError(this) }
            // The qualified this is needed because inside apply, this refers to the ErrorDialog.
            show(this@ConditionCouponBottomSheetDialog.childFragmentManager, ErrorDialog::class.java.name)
        }
    }

    private fun dismissError(dialog: ErrorDialog) = dialog.dismiss()

    private fun trackCouponDetailApplyClickEvent() {
        // The tier comes from the view model. AnalyticsTracker.of can return null, and in that
        // case the ?.let skips logging.
        AnalyticsEvent.CouponListEvent.CouponDetailApplyClickEvent(viewModel.getTier())
            .toEvent()
            .let(AnalyticsTracker::of)
            ?.let { it.logEvent(requireContext()) }
    }

    companion object Factory {

        /**
         * Assigns each argument to the matching property, and setupViewContent later reads those
         * properties to fill in and show or hide the views.
         */
        fun newInstance(
            title: String?,
            subtitle: String?,
            titleDetail: String?,
            detail: String?,
            confirmText: String?,
            showCloseButton: Boolean?,
            bookingId: String?,
            couponId: String?,
            couponCode: String?,
            priceSummaries: List<BookingCreationDiscountRequestModel.PriceSummary>?
        ): ConditionCouponBottomSheetDialog = ConditionCouponBottomSheetDialog().apply {
            this.title = title
            this.subtitle = subtitle
            this.titleDetail = titleDetail
            this.detail = detail
            this.confirmText = confirmText
            this.showCloseButton = showCloseButton
            this.bookingId = bookingId
            this.couponId = couponId
            this.couponCode = couponCode
            this.priceSummaries = priceSummaries
        }
    }
}
