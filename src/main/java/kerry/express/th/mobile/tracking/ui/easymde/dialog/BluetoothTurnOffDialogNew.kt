/*
 * Builds a dialog fragment that the user cannot cancel. It has no title bar, and its window wraps
 * the content over a transparent background. Tapping the left button closes the dialog directly.
 * Tapping the right button hands control to the DismissListener's onConfirm and does not dismiss
 * the dialog itself. Both handlers record the click with Sensors Data after acting. The listener
 * can be set or cleared at any time before the right button is tapped.
 */
package kerry.express.th.mobile.tracking.ui.easymde.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import kerry.express.th.mobile.tracking.databinding.DialogBluetoothTurnOffNewBinding

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class BluetoothTurnOffDialogNew :
    BaseVbDialogFragment<DialogBluetoothTurnOffNewBinding>(DialogBluetoothTurnOffNewBinding::inflate) {

    /**
     * Null until setDismissListener runs; with no listener, the right button does nothing but
     * tracking.
     */
    private var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onConfirm()
    }

    companion object {
        fun newInstance(): BluetoothTurnOffDialogNew {
            val btodn = BluetoothTurnOffDialogNew()
            // Because isCancelable is false, neither the back key nor an outside tap dismisses the
            // dialog.
            btodn.isCancelable = false

            return btodn
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Must be requested before the dialog's content view is set, so it belongs here and not in
        // onStart.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Set in onStart because the window is ready by then. The window takes the layout's
            // own size, and the transparent background replaces the default window frame.
            window?.setLayout(
                ViewGroup.LayoutParams
                    .WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun bindClickListeners() = binding.run {
        // The buttons are nullable bindings, so a layout without one leaves that action unwired.
        leftButton?.setOnClickListener(::onCancelClick)
        rightButton?.setOnClickListener(::onConfirmClick)
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        dialog?.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        // Confirmation leaves the dialog open; the caller decides whether to dismiss it.
        dismissListener?.onConfirm()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }
}
