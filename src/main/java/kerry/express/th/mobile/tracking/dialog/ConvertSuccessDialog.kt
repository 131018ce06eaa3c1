/*
 * Shows a cash amount and a confirm button, and reports the press to the host. newInstance stores
 * the amount in the arguments under "cash". onCreate reads it from there on first creation or from
 * saved state afterwards, and onSaveInstanceState writes it back under the same key. Once the view
 * exists, the amount is displayed and the host (the parent fragment, or else the activity) is
 * bound as DialogOnClickListener.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding3.DialogConvertSuccessBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class ConvertSuccessDialog : BaseVbDialogFragment<DialogConvertSuccessBinding>(DialogConvertSuccessBinding::inflate) {

    interface DialogOnClickListener {
        fun onConvertConfirmed()
    }

    private var listener: DialogOnClickListener? = null
    private var cash: String? = ""

    private fun initViews(view: View) {
        // The host must implement DialogOnClickListener, otherwise this cast throws
        // ClassCastException.
        listener = if (parentFragment != null) parentFragment as DialogOnClickListener
        else activity as DialogOnClickListener

        binding.cashText.text = cash
        // The confirm button only notifies the host and does not dismiss the dialog, so closing it
        // is left to the listener.
        binding.confirmButton.setOnClickListener { v: View? ->
            listener?.onConvertConfirmed()
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        cash = savedInstanceState?.getString("cash")
    }

    private fun restoreSavedCash(savedInstanceState: Bundle?) {
        cash = savedInstanceState?.getString("cash")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            readArguments(arguments)
        } else {
            restoreSavedCash(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cash", cash)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Both dimensions fill the screen and the window background is transparent, so only the
        // layout's own drawing is visible.
        dialog?.apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    companion object {
        fun newInstance(cash: String): ConvertSuccessDialog {
            return ConvertSuccessDialog().apply {
                arguments = Bundle().apply {
                    putString("cash", cash)
                }
            }
        }
    }
}
