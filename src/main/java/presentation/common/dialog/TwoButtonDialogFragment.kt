/*
 * Shows a non-cancelable dialog with an optional icon, a title, an optional description and two
 * buttons. newInstance stores the texts and icon in fields, and setupViewContent later copies them
 * into the bound views. Each button dismisses the dialog and then runs the callback set through
 * setAgreeCallback or setDisAgreeCallback.
 */
package presentation.common.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding3.DialogCustomAlertTwoButtonBinding
import co.th.common.base_class.BaseDialogFragment
import kerry.express.th.mobile.tracking.R
import app.util.makeGone
import app.util.makeVisible
import app.util.setImageViewDrawableRes
import app.config.AppSettings

class TwoButtonDialogFragment :
    BaseDialogFragment<DialogCustomAlertTwoButtonBinding, AppSettings>(R.layout.dialog_custom_alert_two_button) {
    companion object {
        fun newInstance(
            iconRes: Int? = null,
            title: String,
            description: String,
            textButtonAgree: String,
            textButtonDisAgree: String,
        ): TwoButtonDialogFragment {
            return TwoButtonDialogFragment().apply {
                this.iconRes = iconRes
                this.title = title
                this.description = description
                this.agreeText = textButtonAgree
                this.disAgreeText = textButtonDisAgree
            }
        }
    }

    /**
     * Both callbacks stay null until set, and a null callback makes its button only dismiss the
     * dialog.
     */
    private var agreeCallback: (() -> Unit)? = null
    private var disAgreeCallback: (() -> Unit)? = null
    private var iconRes: Int? = null
    private var title: String? = null
    private var description: String? = null
    private var agreeText: String? = null
    private var disAgreeText: String? = null

    private val viewModelLazy by viewModels<AppSettings>()

    override fun initData() {
        // Back presses and outside taps cannot close the dialog, so the two buttons are the way
        // out.
        isCancelable = false
    }

    override fun observeData() {

    }

    override fun initViews() {
        binding.positiveButton.setOnClickListener {
            // The dialog is dismissed before the callback runs.
            dialog?.dismiss()
            agreeCallback?.invoke()
        }
        binding.negativeButton.setOnClickListener {
            dialog?.dismiss()
            disAgreeCallback?.invoke()
        }

    }

    override fun setupViewContent(view: View, state: Bundle?) {
        binding.apply {
            // Icon
            iconRes?.let { icon ->
                iconView.setImageViewDrawableRes(icon)
            } ?: run {
                // Runs when iconRes is null, so no empty icon space is left.
                iconView.makeGone()
            }

            titleView.text = title
            descriptionView.text = description
            textPositiveView.text = agreeText
            textNegativeView.text = disAgreeText

            // Visibility
            if (description.isNullOrEmpty()) {
                descriptionView.makeGone()
            } else {
                descriptionView.makeVisible()
            }

        }
    }

    /**
     * Gives the base class the AppSettings instance scoped to this fragment through viewModels.
     */
    override val viewModel: AppSettings get() {
        return viewModelLazy
    }

    /**
     * Passing null clears a callback that was set earlier.
     */
    fun setAgreeCallback(function: (() -> Unit)?) {
        agreeCallback = function
    }

    fun setDisAgreeCallback(function: (() -> Unit)?) {
        disAgreeCallback = function
    }
}
