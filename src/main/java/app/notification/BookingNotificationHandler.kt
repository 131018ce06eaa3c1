/*
 * Shows a one-button dialog when a notification bundle's type is BOOKING_CANCELLED. The dialog
 * uses the cancelled-booking image and strings and closes when its button is tapped.
 */
package app.notification

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import kerry.express.th.mobile.tracking.R
import app.shared.presentation.common.dialog.OneButtonDialogFragment

class BookingNotificationHandler {
    companion object {

        private fun dismissDialog(dialog: OneButtonDialogFragment) {
            dialog.dismiss()
        }
    }

    fun showBookingCancelledDialog(
        activity: FragmentActivity,
        data: Bundle
    ) {
        val applicationContext = activity.baseContext
        val fm = activity.supportFragmentManager
        // getString returns null for a missing key, and the when has no else, so any other or
        // absent type shows nothing.
        when (data.getString("type")) {
            "BOOKING_CANCELLED" -> {
                val image = R.drawable.bookingCancelledImage

                val title = applicationContext.getString(R.string.bookingCancelledTitle)
                val text = applicationContext.getString(R.string.bookingCancelledText)
                val textButton = applicationContext.getString(R.string.bookingCancelledButton)
                val dialog: OneButtonDialogFragment =
                        (OneButtonDialogFragment
                            .newInstance(image, title, text, textButton))

                // The button does not close the dialog by itself, so this callback is what
                // dismisses it.
                dialog.setOnButtonClick {
                    dismissDialog(
                        dialog
                    )
                }
                // Every instance is shown under the same tag, the dialog's class name.
                dialog.show(
                    fm,
                    (OneButtonDialogFragment::class.java.name)
                )
            }
        }
    }
}
