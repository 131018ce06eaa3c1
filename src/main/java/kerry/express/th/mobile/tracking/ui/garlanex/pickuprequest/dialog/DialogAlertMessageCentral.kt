/*
 * Shows a single message in a dialog with one button that closes it. On first creation the message
 * comes from the "message" argument, and after recreation it comes from saved state.
 * onSaveInstanceState writes it back under that same key, so the text survives configuration
 * changes. onStart sizes the window, and onViewCreated puts the message, already set by onCreate,
 * into the view.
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
import kerry.express.th.mobile.tracking.databinding.DialogAlertMessageCentralBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

internal class DialogAlertMessageCentral : BaseVbDialogFragment<DialogAlertMessageCentralBinding>(DialogAlertMessageCentralBinding::inflate) {

    companion object {}

    /**
     * Stays empty when neither the arguments nor the saved state hold the key.
     */
    private var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved state is null only on first creation, so it is read in preference to the
        // arguments once the system recreates the fragment.
        if (savedInstanceState == null) {
            loadMessageFromArguments(arguments)
        } else {
            restoreMessage(savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Android only accepts a window feature request before the content view is set, so it is
        // made here, straight after the dialog is built.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The window is 90% of screen width, so a 1080-pixel screen gives 972 pixels; the
            // height wraps the content, and the transparent background lets the layout's own shape
            // show.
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

    private fun bindClickListeners(view: View) {
        // message is already set at this point, because onCreate runs before onViewCreated.
        binding.captionText.setText(message)
        binding.actionButton.setOnClickListener { _ -> dismiss() }
    }

    private fun loadMessageFromArguments(bundle: Bundle?) {
        message = bundle?.getString("message") ?: ""
    }

    private fun restoreMessage(bundle: Bundle?) {
        message = bundle?.getString("message") ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the key that restoreMessage reads, so the text is restored after recreation.
        outState.putString("message", message)
    }
}
