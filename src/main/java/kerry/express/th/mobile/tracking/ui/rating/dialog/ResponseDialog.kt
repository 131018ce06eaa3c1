/*
 * A non-cancelable, single-button dialog that tells its host the user acknowledged it. After the
 * view is created, setupButton resolves the host as the parent fragment or, if there is none, the
 * activity, and makes the button call onAcknowledged. The title bar is removed when the dialog is
 * built, and in onStart the window spans the full width over a transparent background.
 */
package kerry.express.th.mobile.tracking.ui.rating.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import databinding.DialogRatingNoPointBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class ResponseDialog : BaseVbDialogFragment<DialogRatingNoPointBinding>(DialogRatingNoPointBinding::inflate) {

    private var listener: DialogOnClickListener? = null

    /**
     * The host has to implement this, and it is responsible for closing the dialog, since the tap
     * only reports back.
     */
    interface DialogOnClickListener {
        fun onAcknowledged()
    }

    private fun setupButton() {

        // The cast fails with an exception when the host lacks this interface or when neither host
        // is present.
        listener = (if (parentFragment != null) {
            parentFragment
        } else {
            activity
        }) as DialogOnClickListener

        binding.actionButton.setOnClickListener {
            listener?.onAcknowledged()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested while the dialog is being built, because window features cannot be added once
        // content is set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The height wraps the content, and the transparent background lets the layout's own
            // shape show.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButton()
    }

    companion object {

        fun newInstance(): ResponseDialog {
            val dialog = ResponseDialog()
            dialog.arguments = Bundle()
            // Blocks dismissal by back press or an outside touch, leaving the button as the only
            // exit.
            dialog.isCancelable = false
            return dialog
        }
    }
}
