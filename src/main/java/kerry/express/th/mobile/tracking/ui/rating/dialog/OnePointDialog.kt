/*
 * A non-cancelable dialog with two actions that reports which one was tapped to its host. Once the
 * view exists, setupButtons takes the parent fragment if there is one, otherwise the activity, as
 * the DialogOnClickListener. The action button then calls onPrimaryClick and the title text calls
 * onSecondaryClick. onCreateDialog removes the title bar, and onStart widens the window over a
 * transparent background.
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
import databinding.DialogRatingPointBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment

class OnePointDialog : BaseVbDialogFragment<DialogRatingPointBinding>(DialogRatingPointBinding::inflate) {

    private var listener: DialogOnClickListener? = null

    /**
     * The host must implement this; the dialog never dismisses itself on either tap.
     */
    interface DialogOnClickListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }

    private fun setupButtons() {

        // The cast throws if the chosen host does not implement DialogOnClickListener, or if there
        // is neither a parent fragment nor an activity.
        listener = (if (parentFragment != null) {
            parentFragment
        } else {
            activity
        }) as DialogOnClickListener

        binding.actionButton.setOnClickListener {
            listener?.onPrimaryClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.titleText.setOnClickListener {
            listener?.onSecondaryClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before the dialog's content is set, so this is done
        // at creation rather than later.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Full width with height fitting the content; the transparent background leaves only
            // the inflated layout visible.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    companion object {

        fun newInstance(): OnePointDialog {
            val dialog = OnePointDialog()
            dialog.arguments = Bundle()
            // The back press and outside touches cannot close it, so the host's callbacks are the
            // only way out.
            dialog.isCancelable = false
            return dialog
        }
    }
}
