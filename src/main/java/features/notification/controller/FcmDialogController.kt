/*
 * Shows an in-app dialog chosen by a push message's data bundle. checkDialog reads the bundle's
 * "type" string. Only for "BOOKING_CANCELLED" does it build a one-button dialog from drawable and
 * string resources, make the button close it, and show it on the activity's support fragment
 * manager. Any other type, or a missing one, matches no branch, so nothing is shown.
 */
package features.notification.controller

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.shared.presentation.common.dialog.OneButtonDialogFragment
import kerry.express.th.mobile.tracking.R

class FcmDialogController {

    fun checkDialog(fragmentActivity: FragmentActivity, bundle: Bundle) {
        // The dialog's title, text and button label are resolved through the activity's base
        // context before the dialog is built.
        val context: Context = fragmentActivity.baseContext
        val fm: FragmentManager = fragmentActivity.supportFragmentManager
        when (bundle.getString("type")) {
            "BOOKING_CANCELLED" -> {
                // PopUp Cancel Order From FCM
                OneButtonDialogFragment.newInstance(
                    R.drawable.bookingCancelledImage,
                    context.getString(R.string.bookingCancelledTitle),
                    context.getString(R.string.bookingCancelledText),
                    context.getString(R.string.bookingCancelledButton)
                ).apply {
                    setOnButtonClick {
                        // dismissNow removes the dialog at once rather than scheduling the
                        // removal.
                        dismissNow()
                    }
                    // The fragment is added under its class name as its tag.
                    show(fm, OneButtonDialogFragment::class.java.name)
                }
            }
        }
    }

    companion object
}
