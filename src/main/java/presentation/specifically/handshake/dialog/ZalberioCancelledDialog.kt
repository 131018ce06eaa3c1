/*
 * Shows a dialog telling the user that the handshake was cancelled. Its one button runs a callback
 * that the caller supplies. The back key and touches outside the dialog cannot close it, so the
 * button is the only way out. Window setup is split across the lifecycle: the title bar is removed
 * when the dialog is built, and the size and background are set on each start.
 */
package presentation.specifically.handshake.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import databinding.DialogShakehandCancelledBinding
import co.th.common.base_class.BaseDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.config.AppSettings
import kerry.express.th.mobile.tracking.R

/**
 * 握手取消对话框
 * 用于显示握手被取消的提示
 */
class ZalberioCancelledDialog :
    BaseDialogFragment<DialogShakehandCancelledBinding, AppSettings>(R.layout.dialog_shakehand_cancelled) {
    /**
     * This is a plain field and is not saved in arguments or state, so each new instance needs its
     * own setOnCancelAction call.
     */
    private var onCancelAction: (() -> Unit)? = null
    override val viewModel: AppSettings by viewModels()


    override fun initData() {}

    override fun initViews() {}

    override fun observeData() {}

    override fun setupViewContent(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    fun setOnCancelAction(action: (() -> Unit)?) {
        onCancelAction = action
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        // The callback runs before the click is tracked. If no action is set, the click is still
        // tracked but nothing else happens.
        onCancelAction?.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this false, the back key and outside touches no longer close the dialog.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window

        // A window feature must be requested before the dialog's content is set, which is why this
        // runs right after the dialog is created.
        window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        if (dialog != null) {
            val width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            val height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT

            // This is set in onStart because the window is ready by then; both sides wrap the
            // content.
            dialog.window?.setLayout(width, height)
            // A color value of 0 is fully transparent, so only the layout's own background shows.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    companion object {
        fun newInstance(): ZalberioCancelledDialog = ZalberioCancelledDialog().apply {
            arguments = Bundle()
        }
    }
}
