/*
 * Shows a cancellation dialog on the given activity each time this receiver gets a broadcast, and
 * never reads the intent. The dialog's cancel action runs the optional onCancel first and then
 * dismisses the dialog.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import presentation.specifically.handshake.dialog.ZalberioCancelledDialog

class ZalbeRioCancelledReceiver(
    mActivity: AppCompatActivity,
    val onCancel: (() -> Unit)?
    ) : BroadcastReceiver() {
    private val activity = mActivity

    override fun onReceive(context: Context?, intent: Intent?) {
        // Show dialog for shake hand cancelled
        val d = ZalberioCancelledDialog.newInstance()
        d.setOnCancelAction {
            onCancel?.invoke()
            d.dismiss()
        }
        d.show(activity.supportFragmentManager, "ZalberioCancelledDialog")
    }
}
