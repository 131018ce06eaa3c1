/*
 * A dialog fragment with two buttons, each of which just closes it. Like the message dialog, it
 * removes the title bar and shows a centred window that is 90% of screen width with content height
 * and a transparent background. onCreate still routes between the arguments and the saved state,
 * but this fragment reads and saves no values of its own.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.pickuprequest.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import kerry.express.th.mobile.tracking.databinding.DialogAlertLocationBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

internal class DialogAlertOpenLocation : BaseVbDialogFragment<DialogAlertLocationBinding>(DialogAlertLocationBinding::inflate) {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is null only when the fragment is first created, not when the system
        // rebuilds it.
        if (savedInstanceState == null) {
            handleArguments(arguments)
        } else {
            handleSavedState(savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title bar is removed before any content is set, as the window requires.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // For example, a 720-pixel-wide screen gives a 648-pixel window.
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
            val height = resources.displayMetrics.heightPixels
            it.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window?.setGravity(Gravity.CENTER_VERTICAL)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners(view)
    }

    private fun handleArguments(bundle: Bundle?) {
    }

    private fun handleSavedState(bundle: Bundle?) {
    }

    private fun bindClickListeners(view: View) {
        // Both buttons run the same dismiss call and pass nothing back to the caller.
        binding.secondButton.setOnClickListener {
            dismiss()
        }
        binding.firstButton.setOnClickListener {
            dismiss()
        }
    }
}
