/*
 * Shows a piece of text in a dialog and lets the user either pass it back to the host or just
 * close. On first creation the text comes from the fragment arguments under the key "clipBoard".
 * onSaveInstanceState writes it back under the same key, so onCreate can restore it after
 * recreation. Once the view exists, the host (the parent fragment if there is one, otherwise the
 * activity) is bound as DialogOnClickListener and receives the text.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding3.ButtonPanelBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class ClipboardDialog : BaseVbDialogFragment<ButtonPanelBinding>(ButtonPanelBinding::inflate) {

    interface DialogOnClickListener {
        fun onTextCopied(text: String?)
    }

    private var listener: DialogOnClickListener? = null
    private var clipText: String? = ""

    private fun initViews(view: View) {
        // The host must implement DialogOnClickListener, otherwise this cast throws
        // ClassCastException when the view is created.
        listener = if (parentFragment != null) parentFragment as DialogOnClickListener
        else activity as DialogOnClickListener
        binding.titleText.text = clipText
        // Only the secondary button passes the text on, and the host is notified before the dialog
        // is dismissed.
        binding.secondaryButton?.setOnClickListener { view: View? ->
            listener?.onTextCopied(clipText)
            dismiss()
        }
        binding.primaryButton?.setOnClickListener { view: View? -> dismiss() }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        clipText = savedInstanceState?.getString("clipBoard")
    }

    private fun restoreSavedText(savedInstanceState: Bundle?) {
        clipText = savedInstanceState?.getString("clipBoard")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            readArguments(arguments)
        } else {
            restoreSavedText(savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // requestFeature has to run before the dialog's content is set, so the title bar is
            // removed here at creation rather than in onStart.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("clipBoard", clipText)
    }

    companion object
}
