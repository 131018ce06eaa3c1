/*
 * Shows an error dialog with one confirm button that reports the click to an optional Listener.
 * newInstance attaches an empty arguments bundle, and the dialog reads no arguments or saved
 * state. In onStart the window is set to wrap its content on both axes and given a transparent
 * background.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import app.binding3.DialogErrorDimensionBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class ErrorDimensionDialog : BaseVbDialogFragment<DialogErrorDimensionBinding>(DialogErrorDimensionBinding::inflate) {

    interface Listener {
        fun onConfirm()
    }

    companion object {
        fun newInstance() = ErrorDimensionDialog().apply {
            val arguments = Bundle()
            setArguments(arguments)
        }
    }

    private var listener: Listener? = null

    private fun bindViews(view: View) {
        // The click only calls onConfirm; nothing here dismisses the dialog, so it stays open
        // unless something else closes it.
        binding.confirmButton.setOnClickListener {
            listener?.onConfirm()
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Only defers to the base class and adds no behaviour of its own.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            val width = LinearLayout.LayoutParams.WRAP_CONTENT
            val height = LinearLayout.LayoutParams.WRAP_CONTENT
            window?.setLayout(width, height)
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }
}
