package presentation.shipment_main.dialog

import resources.BottomSheetLayouts
import kerry.express.th.mobile.tracking.R.color as ColorRes
import app.binding.DialogButtonsBinding
import app.config.AppSettings
import app.util.applyPipeSpans
import app.ui.extensions.setOnSafeClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogConfirmShipment: BaseBottomSheetDialog<DialogButtonsBinding, AppSettings>(BottomSheetLayouts.BOTTOM_SHEET_BUTTONS) {

    override fun getViewModel(): AppSettings {
        return mViewModel
    }
    /**
     * Set only by newInstance. bindContent reads all four, so they must be assigned before the
     * view is bound or lateinit access throws.
     */
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var positive: String
    private lateinit var negative: String
    private var onDismiss: (() -> Unit)? = null

    private val mViewModel: AppSettings by viewModels()

    override fun inject2() {}

    override fun bindContent(view: View, savedInstanceState: Bundle?) {
        binding.subtitleText.text = title
        binding.messageText.text = description.applyPipeSpans(requireContext(), ColorRes.highlight, false, false)
        binding.btnConfirm.text = positive
        binding.btnCancel.text = negative
    }

    override fun setupClickListeners() {
        binding.btnCancel.setOnSafeClickListener {
            onCancelClick(it)
        }

        binding.btnConfirm.setOnSafeClickListener {
            onConfirmClick(it)
        }
    }

    override fun observeViewModel() {
    }

    private fun onCancelClick(view: View) {
        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    /**
     * Only confirm runs the callback, after the dismissal is requested; cancel closes without it.
     */
    private fun onConfirmClick(view: View) {
        dismissAllowingStateLoss()
        onDismiss?.invoke()
    }
    /**
     * Passing null clears the callback, so confirm then only closes the dialog.
     */
    fun setOnDismiss(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }

    companion object {

        @JvmStatic
        fun newInstance(titleTxt: String, descriptionTxt: String, positiveTxt: String, negativeTxt: String) =
            DialogConfirmShipment().apply {
                title = titleTxt
                description = descriptionTxt
                positive  = positiveTxt
                negative = negativeTxt
            }
    }

}
