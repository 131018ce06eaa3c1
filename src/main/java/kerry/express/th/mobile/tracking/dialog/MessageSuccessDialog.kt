/*
 * The title, message and button text travel in the arguments Bundle, so they survive recreation,
 * while the click callback lives in a plain field. After recreation, the listener is null until it
 * is set again, and the button then only closes the dialog.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A success message with a title and one button; the button tells the [ClickListener], which
 * dismisses the dialog and moves on. It cannot be cancelled by back or outside taps.
 */
class MessageSuccessDialog : DialogFragment() {

    interface ClickListener {
        fun onClick()
    }

    /**
     * Not saved with the fragment, so setClickListener must be called on each instance.
     */
    private var clickListener: ClickListener? = null

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        // requireArguments throws IllegalStateException if the dialog was created without
        // newInstance.
        val args = requireArguments()
        // Empty button text, as in newInstance(title, message, ""), falls back to
        // android.R.string.ok.
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_BUTTON).takeUnless { it.isNullOrEmpty() } ?: getString(android.R.string.ok)) { _, _ ->
                clickListener?.onClick()
            }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BUTTON = "button"

        fun newInstance(title: String, message: String, button: String): MessageSuccessDialog {
            return MessageSuccessDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_BUTTON, button)
                }
            }
        }
    }
}
