/*
 * Shows a two-button confirmation dialog with a title, a message and button labels that
 * newInstance sets before the dialog is displayed. setupViewContent copies those strings into the
 * binding, and initViews wires the buttons. Cancel only dismisses the dialog. Confirm dismisses it
 * and then runs the callback registered through setOnDismiss.
 */
package presentation.shipment_main.dialog

import kerry.express.th.mobile.tracking.R
import app.binding.DialogButtonsBinding
import app.config.AppSettings
import app.util.applyPipeSpans
import app.ui.extensions.setOnSafeClickListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogConfirmShipment: Hilt_DialogConfirmShipment<DialogButtonsBinding, AppSettings>(R.layout.dialog_confirm_shipment) {

    override val viewModel: AppSettings
        get() = mViewModel
    /**
     * These four lateinit strings are set only in newInstance and read in setupViewContent;
     * reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var positive: String
    private lateinit var negative: String
    /**
     * Only the positive button invokes this callback, so cancelling never triggers it.
     */
    private var onDismiss: (() -> Unit)? = null

    private val mViewModel: AppSettings by viewModels()

    override fun initData() {}

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        binding.subtitleText.text = title
        // The message goes through applyPipeSpans with the highlight colour instead of being
        // assigned as plain text.
        binding.messageText.text = description.applyPipeSpans(requireContext(), R.color.highlight, false, false)
        binding.positiveButton.text = positive
        binding.negativeButton.text = negative
    }

    override fun initViews() {
        binding.negativeButton.setOnSafeClickListener {
            onCancelClick(it)
        }

        binding.positiveButton.setOnSafeClickListener {
            onConfirmClick(it)
        }
    }

    override fun observeData() {
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        // The dialog is dismissed first, then the callback runs; dismissAllowingStateLoss does not
        // throw if the host state is already saved.
        dismissAllowingStateLoss()
        onDismiss?.invoke()
    }
    /**
     * Each call replaces the previous callback, and passing null clears it.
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
