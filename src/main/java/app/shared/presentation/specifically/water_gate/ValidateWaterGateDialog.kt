/*
 * A confirmation dialog that shows an address as its title, with a confirm button and an optional
 * second button. newInstance stores the texts, setOnConfirm and setOnDismiss store the callbacks,
 * and each button click runs its callback. Nothing in the click handling closes the dialog.
 */
package app.shared.presentation.specifically.water_gate

import app.config.AppSettings
import app.util.setSafeClickListener
import kerry.express.th.mobile.tracking.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding2.FormNavigation
import app.util.makeGone
import co.th.common.base_class.BaseDialogFragment

class ValidateWaterGateDialog : BaseDialogFragment<FormNavigation, AppSettings>(
    R.layout.dialog_actions2
) {

    private var address = ""
    private var positiveText = ""
    private var negativeText = ""
    private var onConfirm: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    companion object {

        /**
         * The values are stored in fields, not in fragment arguments, and setupViewContent reads
         * them; a dialog that the system restores has lost them and closes itself.
         */
        fun newInstance(address: String, positive: String, negative: String) = ValidateWaterGateDialog().apply {
            this.address = address
            this.positiveText = positive
            this.negativeText = negative
        }
    }

    /**
     * Both click handlers do nothing when no callback is set. Because the fields are read at click
     * time, callbacks can also be set after the dialog is shown.
     */
    private fun onConfirmClick(view: View) {
        onConfirm?.invoke()
    }

    private fun onDismissClick(view: View) {
        onDismiss?.invoke()
    }

    /**
     * viewModels() scopes this view model to the fragment, and the override below hands it to the
     * base class.
     */
    private val dialogViewModel: AppSettings by viewModels()
    override val viewModel: AppSettings get() {
        return dialogViewModel
    }

    override fun initData() {

    }

    override fun observeData() {
        binding.primaryButton.setSafeClickListener {
            onConfirmClick(it)
        }
        binding.secondaryButton.setSafeClickListener {
            onDismissClick(it)
        }
    }

    override fun setupViewContent(rootView: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // With cancelling off, back presses and outside taps do not close the dialog, so it stays
        // open until it is dismissed in code.
        isCancelable = false
        binding.titleText.setText(address)
        binding.primaryButton.setText(positiveText)
        binding.secondaryButton.setText(negativeText)

        // An empty negative text leaves a dialog with a single button.
        if (negativeText.isEmpty()) {
            binding.secondaryButton.makeGone()
        }
    }

    override fun initViews() {

    }

    fun setOnConfirm(task: (() -> Unit)?) {
        onConfirm = task
    }

    fun setOnDismiss(task: (() -> Unit)?) {
        onDismiss = task
    }

}
