/*
 * Two-button dialog where cancel only dismisses and confirm runs the action handed to
 * setOnDeclineAction and then dismisses.
 */
package features.home.presentation.home.dialog

import kerry.express.th.mobile.tracking.R
import app.view2.setOnSafeClickListener
import app.presentation.SimpleViewModel
import app.home.databinding.DialogButtonsBaseBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CodTermAndConditionDeclineDialog :
    Hilt_CodTermAndConditionDeclineDialog<DialogButtonsBaseBinding, SimpleViewModel>(R.layout.dialog_cod_term_and_condition_decline) {
    override val viewModel: SimpleViewModel by viewModels()
    /**
     * Kept only in this instance and not in the arguments, so a recreated dialog has null here and
     * confirm just closes it. Set it after newInstance and before the dialog is shown.
     */
    private var onDeclineAction: (() -> Unit)? = null

    override fun initData() {
    }

    override fun observeData() {
        binding.cancelButton.setOnSafeClickListener {
            dismiss()
        }

        binding.confirmButton.setOnSafeClickListener {
            // Runs before dismiss. With no action set, the safe call skips it and the button only
            // closes the dialog.
            onDeclineAction?.invoke()
            dismiss()
        }
    }

    override fun initViews() {
    }

    override fun setupViewContent(
        view: View,
        savedInstanceState: Bundle?,
    ) {
    }

    /**
     * Passing null clears an action set earlier.
     */
    fun setOnDeclineAction(action: (() -> Unit)?) {
        onDeclineAction = action
    }

    companion object {
        fun newInstance() = CodTermAndConditionDeclineDialog()
    }
}
