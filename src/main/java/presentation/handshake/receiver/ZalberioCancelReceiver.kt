/*
 * Shows a cancellation dialog whenever its broadcast arrives, without reading the broadcast's
 * context or intent. Every broadcast shows a new dialog under the same fragment tag. When the
 * dialog's cancel action fires, it runs the optional onCancel callback and then dismisses the
 * dialog.
 */
package presentation.handshake.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import presentation.specifically.handshake.dialog.ZalberioCancelledDialog

class ZalberioCancelReceiver(
    private val mActivity: AppCompatActivity,
    private val onCancel: (() -> Unit)?
) : BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        val zalberioCancelledDialog = ZalberioCancelledDialog.newInstance()
        with(zalberioCancelledDialog) {
            setOnCancelAction { handleCancel(zalberioCancelledDialog) }
            show(
                mActivity.supportFragmentManager,
                "ZalberioCancelledDialog"
            )
        }
    }

    private fun handleCancel(dialog: ZalberioCancelledDialog) {
        // The callback runs before dismiss, so it acts while the dialog is still showing.
        onCancel?.invoke()
        dialog.dismiss()
    }
}
