package app.shared.presentation.common.dialog

import app.config.AppSettings
import kerry.express.th.mobile.tracking.R.layout as LayoutIds
import app.binding2.TwoButtonsTextBinding
import app.util.makeGone
import app.util.makeVisible
import app.util.setImageViewDrawableRes
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseDialogFragment

class TwoButtonCupertinoDialogFragment : BaseDialogFragment<TwoButtonsTextBinding, AppSettings>(LayoutIds.twoButtonsText) {

    override val viewModel: AppSettings by viewModels()
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    private var iconRes: Int? = null
    private var titleText: String? = null
    private var descriptionText: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null

    /**
     * Arguments are kept in plain fields, not a Bundle, so they are gone if the system recreates
     * the fragment; it then shows no icon, title or description.
     */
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
        // Not cancelable, so the dialog closes only through one of its two buttons.
        setCancelable(false)
    }

    /**
     * Set this before the user can tap; the listener reads the field at click time, and a null
     * action only dismisses.
     */
    fun setPositiveAction(action: (() -> Unit)?) {
        positiveAction = action
    }

    fun setNegativeAction(action: (() -> Unit)?) {
        negativeAction = action
    }

    override fun initViews() {}

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        iconRes?.let {
            binding.imvIcon.setImageViewDrawableRes(it)
            binding.imvIcon.makeVisible()
        } ?: binding.imvIcon.makeGone()

        titleText?.let {
            binding.tvTitle.text = it
            binding.tvTitle.makeVisible()
        } ?: binding.tvTitle.makeGone()

        descriptionText?.let {
            binding.tvDescription.text = it
            binding.tvDescription.makeVisible()
        } ?: binding.tvDescription.makeGone()

        // Button texts are set even when null, which leaves the button visible with no label.
        binding.negativeButton.text = negativeText
        binding.positiveButton.text = positiveText
    }

    override fun observeData() {
        binding.positiveButton.setOnClickListener {
            // Dismissing first closes the dialog even if the action throws; the state-loss variant
            // avoids a crash when state has already been saved.
            dismissAllowingStateLoss()
            positiveAction?.invoke()
        }

        binding.negativeButton.setOnClickListener {
            dismissAllowingStateLoss()
            negativeAction?.invoke()
        }
    }
}
