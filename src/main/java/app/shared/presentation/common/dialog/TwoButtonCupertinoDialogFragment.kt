/*
 * Shows a non-cancelable dialog with an optional icon, title and message, plus two buttons that
 * first dismiss and then run caller-supplied callbacks. create stores the content in plain fields,
 * and setupViewContent shows each optional part or hides it when it is null. setPositiveAction and
 * setNegativeAction store the callbacks, which are read only at click time, so they can be set any
 * time before the user clicks.
 */
package app.shared.presentation.common.dialog

import app.config.AppSettings
import kerry.express.th.mobile.tracking.R
import app.binding2.FormNavigation
import app.util.makeGone
import app.util.makeVisible
import app.util.setImageViewDrawableRes
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseDialogFragment

class TwoButtonCupertinoDialogFragment : BaseDialogFragment<FormNavigation, AppSettings>(R.layout.dialog_actions2) {

    override val viewModel: AppSettings by viewModels()
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    private var iconRes: Int? = null
    private var titleText: String? = null
    private var descriptionText: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null

    companion object {
        fun create(
            @DrawableRes iconRes: Int? = null,
            titleText: String? = null,
            descriptionText: String? = null,
            positiveText: String? = null,
            negativeText: String? = null
        ): TwoButtonCupertinoDialogFragment {
            return TwoButtonCupertinoDialogFragment().apply {
                this.iconRes = iconRes
                this.titleText = titleText
                this.descriptionText = descriptionText
                this.positiveText = positiveText
                this.negativeText = negativeText
            }
        }
    }

    override fun initData() {
        // With cancel disabled, the back press and taps outside do nothing, so the dialog closes
        // only through one of the two buttons.
        setCancelable(false)
    }

    fun setPositiveAction(action: (() -> Unit)?) {
        positiveAction = action
    }

    fun setNegativeAction(action: (() -> Unit)?) {
        negativeAction = action
    }

    override fun initViews() {}

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // Each optional part is shown only when its value is non-null; a null value sets the view
        // to gone, so the layout leaves no space for it.
        iconRes?.let {
            binding.iconView.setImageViewDrawableRes(it)
            binding.iconView.makeVisible()
        } ?: binding.iconView.makeGone()

        titleText?.let {
            binding.titleText.text = it
            binding.titleText.makeVisible()
        } ?: binding.titleText.makeGone()

        descriptionText?.let {
            binding.messageText.text = it
            binding.messageText.makeVisible()
        } ?: binding.messageText.makeGone()

        binding.secondaryButton.text = negativeText
        binding.primaryButton.text = positiveText
    }

    override fun observeData() {
        binding.primaryButton.setOnClickListener {
            // The dialog is dismissed before the callback runs, and the state-loss variant does
            // not throw if the host's state has already been saved. A null action only closes the
            // dialog.
            dismissAllowingStateLoss()
            positiveAction?.invoke()
        }

        binding.secondaryButton.setOnClickListener {
            dismissAllowingStateLoss()
            negativeAction?.invoke()
        }
    }
}
