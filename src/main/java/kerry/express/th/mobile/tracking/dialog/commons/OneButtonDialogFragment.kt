/*
 * Shows a one-button dialog that the user cannot cancel. Its icon, title, description and button
 * label come from create, and the click action comes from setOnClickAction. Callers build it with
 * create, attach the action, then show it. The button only runs the action and does not close the
 * dialog, so the action has to dismiss it if needed.
 */
package kerry.express.th.mobile.tracking.dialog.commons

import app.config.AppSettings
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding2.OneButtonDialogBinding
import kerry.express.th.mobile.tracking.R
import app.util.setImageViewDrawableRes
import co.th.common.base_class.BaseDialogFragment

class OneButtonDialogFragment: BaseDialogFragment<OneButtonDialogBinding, AppSettings>(R.layout.one_button_dialog) {
    private var onClickAction: (() -> Unit)? = null
    private var iconRes: Int? = null
    private var title: String? = null
    private var description: String? = null
    private var buttonText: String? = null

    override val viewModel: AppSettings by viewModels()

    companion object {
        // The four values go straight into fields of the new instance rather than into arguments,
        // and setupViewContent reads them later.
        fun create(iconRes: Int, title: String, description: String, textButton: String) = OneButtonDialogFragment().also {
            it.iconRes = iconRes
            it.title = title
            it.description = description
            it.buttonText = textButton
        }
    }

    override fun initData() {
        // Back press and outside touch cannot close this dialog.
        isCancelable = false
    }

    override fun initViews() {

    }

    override fun observeData() {
        binding.btnConfirm.setOnClickListener {
            // Clicking never dismisses the dialog here. With no action set, a click does nothing
            // and the dialog stays open.
            onClickAction?.invoke()
        }
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // The texts and the click action are kept only in fields, so a dialog that the system
        // recreates has lost them and closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // With a null iconRes, the image view keeps whatever image the layout gives it. It is not
        // hidden.
        iconRes?.also {
            binding.imvIcon.setImageViewDrawableRes(it)
        }

        // Title, description and button text are assigned directly. A null or empty value leaves
        // an empty view that is still visible.
        binding.tvTitle.text = title
        binding.tvDescription.text = description
        binding.btnConfirm.text = buttonText
    }


    /**
     * Only one action is stored, so a later call replaces an earlier one.
     */
    fun setOnClickAction(action: () -> Unit) {
        onClickAction = action
    }

}
