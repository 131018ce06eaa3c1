/*
 * Shows a dialog with an icon, title, description and one button, all filled from values passed to
 * newInstance. Those values sit in plain fields until setupViewContent copies them into the views.
 * The button dismisses the dialog and then runs the optional callback set through
 * setOnButtonClick.
 */
package app.shared.presentation.common.dialog

import app.config.AppSettings
import kerry.express.th.mobile.tracking.R
import app.binding2.OneButtonDialogBinding
import app.util.setImageViewDrawableRes
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseDialogFragment

class OneButtonDialogFragment :
    BaseDialogFragment<OneButtonDialogBinding, AppSettings>(R.layout.oneButtonDialog) {
    override val viewModel: AppSettings by viewModels()

    private var onButtonClick: (() -> Unit)? = null
    private var iconRes: Int? = null
    private var title: String? = null
    private var description: String? = null
    private var buttonText: String? = null

    override fun initData() {
        // Back presses and outside touches do not close this dialog, so the confirm button is what
        // dismisses it.
        isCancelable = false
    }

    override fun observeData() {
        binding.btnConfirm.setOnClickListener {
            // Dismisses first, so the callback runs after the dialog has been asked to close.
            dismiss()
            onButtonClick?.invoke()
        }
    }

    override fun initViews() {}

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // The icon is set only when one was given; the three texts are assigned even when null.
        iconRes?.let {
            binding.imvIcon.setImageViewDrawableRes(it)
        }
        binding.tvTitle.text = title
        binding.tvDescription.text = description
        binding.btnConfirm.text = buttonText
    }

    /**
     * Passing null removes the callback, and the button then only dismisses.
     */
    fun setOnButtonClick(function: (() -> Unit)?) {
        onButtonClick = function
    }

    companion object {
        fun newInstance(
            @DrawableRes images: Int,
            title: String,
            description: String,
            textButton: String,
        ): OneButtonDialogFragment {
            val fragment = OneButtonDialogFragment()
            fragment.apply {
                iconRes = images
                this.title = title
                this.description = description
                this.buttonText = textButton
            }
            return fragment
        }
    }
}
