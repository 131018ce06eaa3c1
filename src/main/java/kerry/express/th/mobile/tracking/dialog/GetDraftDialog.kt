/*
 * Shows the draft layout with a dismiss button and a close button, and both of them dismiss the
 * dialog; it reads no arguments and reports no result.
 */
package kerry.express.th.mobile.tracking.dialog

import android.os.Bundle
import app.binding3.DialogGetdraftBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseDialogFragment

class GetDraftDialog : BaseDialogFragment<DialogGetdraftBinding>() {

    companion object {
        private const val TAG = "GET_DRAFT_DIALOG"
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_getdraft
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.dismissButton.setOnClickListener {
            // dialog is nullable, so a click that arrives when no dialog exists does nothing.
            dialog?.dismiss()
        }
        binding.closeButton.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
