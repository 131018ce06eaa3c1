/*
 * Shows a bottom sheet where the user types a coupon code and asks the view model for the discount
 * on a booking. The submit button builds a request from the trimmed code and the booking id,
 * product id and price summaries set by the factory. The view model's LiveData then drives a
 * loading dialog, an error dialog and an inline code error, and hands each discount response to
 * onCouponApplied. Create the sheet through newInstance, and set the callback, before it is shown.
 */
package features.booking_creation.presentation.coupon.dialog.enter_coupon

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.shared.presentation.common.dialog.ErrorDialog
import kerry.express.th.mobile.tracking.R
import co.th.common.dialog.LoadingDialog
import co.th.common.extension.dismissIfVisible
import co.th.common.extension.showIfNotVisible
import co.th.common.extension.setErrorText
import co.th.common.utils.button.setSafeOnClickListener
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountRequestModel
import co.th.domain.entities.booking_creation.summary.BookingCreationDiscountResponseModel
import app.ui.binding2.TextInputFormBaseBinding
import keyboard.KeyboardVisibilityHelperImpl
import app.result.ApiResult.Failure

class EnterCouponCodeBottomSheetDialog :
    Hilt_EnterCouponCodeBottomSheetDialog<TextInputFormBaseBinding, EnterCouponCodeBottomSheetViewModel>(R.layout.bottom_sheet_form_coupon_code) {

    /**
     * Called for every discount the view model emits; the sheet does not close itself on success,
     * so the caller decides what happens next.
     */
    var onCouponApplied: ((BookingCreationDiscountResponseModel) -> Unit)? = null
    /**
     * One loading dialog is reused across loading changes, and showIfNotVisible keeps it from
     * being shown twice.
     */
    private val loadingDialog by lazy { LoadingDialog() }
    private var bookingId: String? = null
    private var productId: String? = null
    private var priceSummaries: List<BookingCreationDiscountRequestModel.PriceSummary>? = null

    override val viewModel by viewModels<EnterCouponCodeBottomSheetViewModel>()

    override fun initViews() {
        // Observers are tied to viewLifecycleOwner, so they stop once the sheet's view is
        // destroyed.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) loadingDialog.showIfNotVisible(childFragmentManager) else loadingDialog.dismissIfVisible()
        }
        viewModel.error.observe(viewLifecycleOwner, ::showErrorDialog)
        viewModel.discount.observe(viewLifecycleOwner) { response ->
            onCouponApplied?.invoke(response)
        }
        viewModel.couponError.observe(viewLifecycleOwner, ::showCodeError)
    }

    override fun setupViewContent(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            // Returning here also skips opening the keyboard for a sheet that is closing.
            return
        }
        KeyboardVisibilityHelperImpl().showKeyboard(binding.inputEditText)
    }

    override fun prepareDialog() {
    }

    override fun observeData() {
        // Closes without sending any request.
        binding.button.setSafeOnClickListener {
            dismiss()
        }
        // Each tap sends a fresh request from the current field values, so a corrected code can be
        // retried.
        binding.submitButton.setSafeOnClickListener {
            viewModel.getDiscount(
                BookingCreationDiscountRequestModel(
                    readCouponCode(),
                    bookingId,
                    productId,
                    priceSummaries
                )
            )
        }
    }

    private fun readCouponCode(): String {
        // Trimming drops stray spaces; blank input is sent as an empty code.
        return binding.inputEditText.text.toString().trim()
    }

    private fun showErrorDialog(errorModel: Failure) {
        val errorDialog = ErrorDialog.newInstance(errorModel)
        // Only the error dialog closes, leaving the sheet open for another try.
        errorDialog.onCloseListener = {
            errorDialog.dismiss()
        }
        errorDialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    private fun showCodeError(message: String) {
        binding.inputLayout.setErrorText(message)// show it below editText
    }

    companion object Factory {

        /**
         * Creates a new instance of [EnterCouponCodeBottomSheetDialog] for the given booking, product and price summaries.
         */
        fun newInstance(
            bookingId: String?,
            productId: String?,
            productPrice: List<BookingCreationDiscountRequestModel.PriceSummary>?
        ): EnterCouponCodeBottomSheetDialog {
            // The ids and price summaries are kept in plain fields, not the arguments bundle, so a
            // restored dialog has lost them, and the listener too, and closes itself.
            return EnterCouponCodeBottomSheetDialog().apply {
                this.bookingId = bookingId
                this.productId = productId
                this.priceSummaries = productPrice
            }
        }
    }
}
