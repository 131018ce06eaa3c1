/*
 * Shows a centered, full-width verification dialog carrying one message and forwards a confirm tap
 * to its host. The message comes from the "msg" argument on first creation or from the saved state
 * after recreation. onSaveInstanceState writes it back under the same key, so both paths read the
 * same key. bindViews then picks the parent fragment, or the activity when there is none, as the
 * DialogOnClickListener and wires both buttons.
 */
package kerry.express.th.mobile.tracking.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import databinding.DialogShipFromHomeVerifyConfirmBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class ShipFromHomeVerifyConfirmDialog: BaseVbDialogFragment<DialogShipFromHomeVerifyConfirmBinding>(DialogShipFromHomeVerifyConfirmBinding::inflate) {

    private var listener: DialogOnClickListener? = null
    private var message: String? = ""

    companion object

    interface DialogOnClickListener {
        fun onConfirm()
    }

    private fun readArguments(arguments: Bundle?) {
        message = arguments?.getString("msg")
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        message = savedInstanceState?.getString("msg")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no saved bundle the fragment is new; a recreated fragment reads back what it saved,
        // which is null if the message was null then.
        if (savedInstanceState == null) {
            readArguments(arguments)
        } else {
            restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("msg", message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithoutTitle(savedInstanceState)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
    }

    private fun bindViews(view: View) {
        // Whichever host is chosen must implement DialogOnClickListener, or the cast throws.
        listener = if (parentFragment != null) {
            parentFragment as DialogOnClickListener
        } else {
            activity as DialogOnClickListener
        }

        binding.txtMsg.text = message

        // The binding declares this button nullable, so no listener is set when it is absent;
        // cancel only closes the dialog.
        binding.btnCancel?.setOnClickListener { clickedView ->
            dialog?.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }

        // Confirm requests dismissal before calling onConfirm, then reports the click for
        // analytics.
        binding.btnEvent.setOnClickListener { clickedView ->
            dialog?.dismiss()
            listener?.onConfirm()
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
    }
}
