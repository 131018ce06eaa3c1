/*
 * Shows a dialog with one button that the user cannot cancel. The icon, title and description rows
 * each appear only when their field holds a value. If a field is null, that row is hidden.
 * Pressing the button closes the dialog first and then runs the optional click action. All content
 * comes from private fields read in setupViewContent, so they must hold their values before the
 * view is set up.
 */
package kerry.express.th.mobile.tracking.dialog.commons

import app.config.AppSettings
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding3.ItemBaseBinding
import kerry.express.th.mobile.tracking.R
import app.util.makeGone
import app.util.makeVisible
import app.util.setImageViewDrawableRes
import co.th.common.base_class.BaseDialogFragment

class OneButtonCupertinoDialogFragment: BaseDialogFragment<ItemBaseBinding, AppSettings>(R.layout.dialog_one_button_cupertino) {
    private var onClickAction: (() -> Unit)? = null
    private var iconRes: Int? = null
    private var title: String? = null
    private var description: String? = null
    private var buttonText: String? = null

    override val viewModel: AppSettings by viewModels()

    companion object {}

    override fun initData() {
        // This turns off closing by back press and by touching outside, so the button's listener
        // is what closes the dialog.
        isCancelable = false
    }

    override fun initViews() {

    }

    override fun observeData() {
        binding.button.setOnClickListener {
            // The dialog is dismissed before the action runs, so an action that opens another
            // dialog does not stack it on this one.
            dismiss()
            onClickAction?.invoke()
        }
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // Each optional part follows the same rule. A value fills the view and shows it. Null sets
        // the view to gone so it takes no space; for example, a null iconRes collapses the image
        // row.
        iconRes?.also {
            binding.imageArrow.setImageViewDrawableRes(it)
            binding.imageArrow.makeVisible()
        } ?:run {
            binding.imageArrow.makeGone()
        }

        title?.also {
            binding.tvTitle.text = it
            binding.tvTitle.makeVisible()
        } ?:run {
            binding.tvTitle.makeGone()
        }

        description?.also {
            binding.tvValue.text = it
            binding.tvValue.makeVisible()
        } ?:run {
            binding.tvValue.makeGone()
        }

        // The button text is set even when null, and the button is never hidden.
        binding.button.text = buttonText
    }

}
