/*
 * Shows a message with confirm and close buttons and reports a confirmation to the fragment or
 * activity that hosts the dialog. onCreate reads the message from the "msg" argument on first
 * creation, or from the saved bundle after re-creation, falling back to the arguments.
 * onViewCreated resolves the host listener and wires both buttons. onStart then sizes the window.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import app.binding3.FancyButtonRowBinding

class ShipFromHomeCallDialog : BaseVbDialogFragment<FancyButtonRowBinding>(FancyButtonRowBinding::inflate) {

    interface DialogOnClickListener {

        fun onConfirm()
    }


    private var listener: DialogOnClickListener? = null

    private var message: String? = ""

    private fun bindViews(view: View?) {
        // The host (parent fragment, else the activity) must implement the listener.
        listener = (if (parentFragment != null) parentFragment else activity) as DialogOnClickListener
        binding.subtitleText.text = message
        binding.primaryButton.setOnClickListener(::onConfirmClick)
        binding.secondaryButton?.setOnClickListener(::onCloseClick)
    }

    private fun onConfirmClick(view: View?) {
        // The dialog is dismissed before the callback, so the host's onConfirm runs with the
        // dialog already closing.
        dialog?.dismiss()
        listener?.onConfirm()
    }

    private fun onCloseClick(view: View?) {
        dialog?.dismiss()
    }

    private fun readArguments(bundle: Bundle?) {
        message = bundle?.getString("msg")
    }

    private fun restoreState(bundle: Bundle?) {
        // When the saved bundle has no "msg" entry, the value from the arguments is used instead.
        message = bundle?.getString("msg") ?: arguments?.getString("msg")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            readArguments(arguments)
        } else {
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithoutTitle(savedInstanceState)

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart(), when the dialog's window exists; the window takes the
        // full width, wraps its height and is centered.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    companion object Factory
}
