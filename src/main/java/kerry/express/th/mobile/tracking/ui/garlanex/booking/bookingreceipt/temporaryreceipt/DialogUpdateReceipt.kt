/*
 * Shows a dialog with the update notice text and a single button that fires the caller's
 * ClickCallback and then closes. The dialog drops its default title and is sized in onStart to 90
 * percent of the screen width with a transparent window background. When it is rebuilt from saved
 * state, it dismisses itself before any view setup.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

import app.ui.callbacks.ClickCallback

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.DialogAvailableReceiptBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class DialogUpdateReceipt() :
    BaseVbDialogFragment<DialogAvailableReceiptBinding>(DialogAvailableReceiptBinding::inflate) {

    // Kept only in a field, so a dialog that the system recreates has lost it and closes itself.
    private var listner: ClickCallback? = null

    /**
     * The only way to attach a callback. The no-argument constructor leaves it null, and then the
     * button just closes the dialog.
     */
    constructor(listner: ClickCallback) : this() {
        this.listner = listner
    }

    private fun initViews(view: View) {
        binding.label.text = resources.getText(R.string.dashboard_notification_update_modal)
        // The callback runs before dismiss, so it fires while the dialog is still showing.
        binding.button.setOnClickListener {
            listner?.onClick()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // hide to default title for Dialog
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // On a 1080 px wide screen this gives 972 px. The height wraps the content and the
            // window is centred vertically.
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
            val height = resources.displayMetrics.heightPixels
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setGravity(Gravity.CENTER_VERTICAL)
            // Transparent so that only the layout's own background is drawn, without the default
            // dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips initViews, so a recreated dialog never wires its button.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        initViews(view)
    }

}
