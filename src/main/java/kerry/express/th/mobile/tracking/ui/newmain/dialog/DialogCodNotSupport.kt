/*
 * Shows a notice dialog from the dialog_cod_not_support layout and turns off cancelling on its
 * dialog, leaving the confirm button and the left icon as the handlers that close it.
 */
package kerry.express.th.mobile.tracking.ui.newmain.dialog

import android.os.Bundle

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseDialogFragment

import app.binding3.OptionsBaseBinding

class DialogCodNotSupport : BaseDialogFragment<OptionsBaseBinding>(){

    override fun getLayoutId() = R.layout.dialog_cod_not_support

    override fun setupViews(savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.apply {
            confirmButton.setOnClickListener {
                dismiss()
            }

            iconLeft.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }
}
