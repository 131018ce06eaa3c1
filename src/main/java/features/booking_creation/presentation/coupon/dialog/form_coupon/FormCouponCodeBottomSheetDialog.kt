/*
 * Shows a bottom sheet where the user types a coupon code, then asks the view model for the
 * discount that code gives on a booking. create() supplies the booking id, trip code and price
 * summaries, and the submit button adds the trimmed input text to them to build each request.
 * initViews watches four view-model streams. They drive a loading dialog, a modal error dialog,
 * the caller's result callback and an inline field error. Opening, closing and confirming each log
 * an analytics event tagged with the member tier, but only when the tracker returns a non-null
 * event.
 */
package features.booking_creation.presentation.coupon.dialog.form_coupon

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.result.ApiResult
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.common.extension.setOnSafeClickListener
import features.booking_creation.presentation.coupon.dialog.form_coupon.Hilt_FormCouponCodeBottomSheetDialog
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountRequestModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.TextInputFormBaseBinding
import kerry.express.th.mobile.tracking.R
import unnamed.AnalyticsTracker
import co.th.common.extension.dismissIfVisible
import app.util.requestFocusAndShowKeyboard
import app.util.setErrorText
import app.util.showIfHidden

@AndroidEntryPoint
class FormCouponCodeBottomSheetDialog :
    Hilt_FormCouponCodeBottomSheetDialog<TextInputFormBaseBinding, FormCouponCodeBottomSheetViewModel>(R.layout.bottom_sheet_form_coupon_code) {
    override val viewModel: FormCouponCodeBottomSheetViewModel by viewModels<FormCouponCodeBottomSheetViewModel>()

    /**
     * Never set by create(); without a call to setOnDiscountResult a successful lookup is dropped.
     */
    private var onDiscountResult: ((BookingCreationDiscountResponseModel) -> Unit)? = null

    private val loadingDialog by lazy { LoadingDialog() }

    /**
     * Held only in fields set by create(), not in the arguments Bundle, so a dialog that the system
     * recreates has lost them, and the result listener too, and closes itself.
     */
    private var bookingId: String? = null
    private var tripCode: String? = null
    private var priceSummaries: List<BookingCreationDiscountRequestModel.PriceSummary>? = null

    /**
     * Reads the field at each access and trims it, so an input of "  SAVE10 " is sent as "SAVE10".
     */
    private val couponCode: String
        get() = binding.inputEditText.text.toString().trim()

    override fun setupViewContent(view: View, argument: Bundle?) {
        // Any non-null Bundle closes the sheet at once and skips the keyboard focus; only a null
        // one leaves the input focused with the keyboard shown.
        if (argument != null) {
            dismissAllowingStateLoss()
            return
        }
        binding.inputEditText.requestFocusAndShowKeyboard()
    }

    override fun observeData() {
        // The close event is logged before dismissing, and the state-loss variant lets the sheet
        // close even after its state has been saved.
        binding.button.setOnSafeClickListener {
            val tracker = AnalyticsTracker
            val event = tracker.of(
                AnalyticsEvent.CouponListEvent.CouponManualInputCloseClickEvent(viewModel.getMemberTier()).toEvent()
            )
            if (event != null) {
                with(tracker) { event.logEvent(requireContext()) }
            }
            dismissAllowingStateLoss()
        }

        // The request is built at tap time so it carries the current text; the three create()
        // values pass through unchanged, nulls included.
        binding.submitButton.setOnSafeClickListener {
            val tracker = AnalyticsTracker
            val event = tracker.of(
                AnalyticsEvent.CouponListEvent.CouponManualInputCfClickEvent(viewModel.getMemberTier()).toEvent()
            )
            if (event != null) {
                with(tracker) { event.logEvent(requireContext()) }
            }
            viewModel.getDiscount(
                BookingCreationDiscountRequestModel(
                    couponCode,
                    bookingId,
                    tripCode,
                    priceSummaries,
                )
            )
        }
    }

    override fun initViews() {
        // showIfHidden and dismissIfVisible keep repeated true or false values from stacking or
        // double-dismissing the loading dialog.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                loadingDialog.showIfHidden(childFragmentManager)
            } else {
                loadingDialog.dismissIfVisible()
            }
        }

        // The retry action only closes the error dialog and does not resend the request, so the
        // user must tap submit again.
        viewModel.error.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }

        // The result is only forwarded; this observer does not close the sheet, which stays open
        // unless the callback closes it.
        viewModel.getDiscountResult().observe(viewLifecycleOwner) {
            onDiscountResult?.invoke(it)
        }

        // Code-specific messages appear under the input layout rather than in a dialog, so the
        // user can correct the code in place.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showCodeError(it)
        }
    }

    /**
     * Logs the open event; requireContext needs the dialog to be attached when this runs.
     */
    override fun prepareDialog() {
        val tracker = AnalyticsTracker
        val event = tracker.of(
            AnalyticsEvent.CouponListEvent.CouponManualInputOpenClickEvent(viewModel.getMemberTier()).toEvent()
        )
        if (event != null) {
            with(tracker) { event.logEvent(requireContext()) }
        }
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        ErrorDialog.create(error).apply {
            setRetryAction { dismiss() }
        }.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    private fun showCodeError(errorMessage: String?) {
        binding.inputLayout.setErrorText(errorMessage)
    }

    fun setOnDiscountResult(result: (BookingCreationDiscountResponseModel) -> Unit) {
        onDiscountResult = result
    }

    companion object {
        /**
         * Sets the request fields directly on a new instance, and callers must still call
         * setOnDiscountResult before showing the sheet.
         */
        fun create(
            bookingId: String?,
            tripCode: String?,
            priceSummaries: List<BookingCreationDiscountRequestModel.PriceSummary>?,
        ): FormCouponCodeBottomSheetDialog {
            val dialog =  FormCouponCodeBottomSheetDialog()
            dialog.bookingId = bookingId
            dialog.tripCode = tripCode
            dialog.priceSummaries = priceSummaries
            return dialog
        }
    }
}
