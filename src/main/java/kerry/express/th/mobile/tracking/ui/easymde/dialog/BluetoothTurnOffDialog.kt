/*
 * Shows a non-cancelable, title-less dialog with two buttons, sized to its content over a
 * transparent window background. The left button only dismisses the dialog. The right button only
 * calls the registered DismissListener's onConfirm and leaves closing the dialog to the caller.
 * Each click is then reported to the Sensors Data click tracker. Without a listener set through
 * setDismissListener, confirming does nothing.
 */
package kerry.express.th.mobile.tracking.ui.easymde.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

import app.binding3.DialogBluetoothTurnOffBinding

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class BluetoothTurnOffDialog :
    BaseVbDialogFragment<DialogBluetoothTurnOffBinding>(DialogBluetoothTurnOffBinding::inflate) {

    /**
     * Stays null until setDismissListener is called; the safe call in onConfirmClick turns confirm
     * into a no-op when it is missing.
     */
    private var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onConfirm()
    }

    companion object {
        fun newInstance(): BluetoothTurnOffDialog {
            val dialog = BluetoothTurnOffDialog()
            // Back presses and outside touches cannot close the dialog, so the left button is its
            // only built-in way out.
            dialog.isCancelable = false

            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // requestFeature has to run before content is attached to the window, which is why it sits
        // in onCreateDialog.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Applied in onStart, when the dialog's window exists. WRAP_CONTENT lets the layout
            // set its own size, and the transparent drawable lets the layout's own background
            // show.
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun bindClickListeners() = binding.run {
        // View binding makes these nullable when a view is absent from some layout configuration;
        // a missing button simply gets no listener.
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
        // The dialog is not dismissed here; the listener must close it.
        dismissListener?.onConfirm()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }
}
