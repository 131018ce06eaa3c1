/*
 * Asks the user to confirm replacing an old mobile number with a new one. newInstance stores both
 * numbers as arguments and makes the dialog non-cancelable, onCreate loads them into fields, and
 * onViewCreated fills the views and wires the buttons. Each button calls the matching Listener
 * method, if one is set, and then dismisses, so the user closes the dialog through these buttons.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import app.binding3.DialogConfirmEditMobileNoBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import app.ui.util.formatWithDashes

class EditMobileNoDialog : BaseVbDialogFragment<DialogConfirmEditMobileNoBinding>(DialogConfirmEditMobileNoBinding::inflate) {

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    companion object {
        /**
         * Null numbers are stored as given; readArguments later turns a missing or null value into
         * an empty string.
         */
        fun newInstance(newMobile: String?, oldMobileNo: String?) = EditMobileNoDialog().apply {
            isCancelable = false
            val arguments = Bundle().apply {
                putString("newMobile", newMobile)
                putString("oldMobileNo", oldMobileNo)
            }
            setArguments(arguments)
        }
    }

    private var newMobile: String = ""
    private var oldMobileNo: String = ""
    private var listener: Listener? = null

    private fun bindViews(view: View) {
        // Both numbers are shown through formatWithDashes, while the message below quotes the new
        // number exactly as stored.
        binding.oldMobileNoView.text = oldMobileNo.formatWithDashes()
        binding.newMobileView.text = newMobile.formatWithDashes()

        // The message is the confirm_edit_mobile_message text, a space, then the new number in
        // double quotes; for 0812345678 it ends with a space and "0812345678".
        val messageContent = "${resources.getText(R.string.confirm_edit_mobile_message)} \"$newMobile\""
        // messageView is nullable in the binding, so the text is set only when the layout in use
        // has that view.
        binding.messageView?.text = messageContent

        binding.confirmButton.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
    }

    private fun readArguments(arguments: Bundle?) {
        newMobile = arguments?.getString("newMobile") ?: ""
        oldMobileNo = arguments?.getString("oldMobileNo") ?: ""
    }

    /**
     * These keys are never written to the saved state here, so after recreation both numbers fall
     * back to the arguments.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        newMobile = savedInstanceState?.getString("newMobile") ?: arguments?.getString("newMobile") ?: ""
        oldMobileNo = savedInstanceState?.getString("oldMobileNo") ?: arguments?.getString("oldMobileNo") ?: ""
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read directly on first creation; on recreation the saved state is used,
        // falling back to them.
        if (savedInstanceState == null) {
            readArguments(arguments)
        } else {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to run before the window's content is added, which is why it is
        // called while the dialog is being created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The window only exists by onStart, so here it is sized to full width with a
            // content-fitting height and given a transparent background, leaving only the layout's
            // own shapes visible.
            val width = LinearLayout.LayoutParams.MATCH_PARENT
            val height = LinearLayout.LayoutParams.WRAP_CONTENT
            window?.setLayout(width, height)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }
}
