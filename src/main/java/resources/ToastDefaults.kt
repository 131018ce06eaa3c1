package resources

import kerry.express.th.mobile.tracking.R

/**
 * How long (ms) the top toasts of uihelpers.MessageHelper stay: a plain message and an alert.
 */
object PlaceholderDefaults {
    const val messageDuration = 3000
    const val alertDuration = 3000
}

/**
 * Text colours and icons of MessageHelper's toasts: a message, an info line and an error.
 */
object ToastTextIds {
    val messageTextColor = R.color.white
    val infoTextColor = R.color.white
    val errorTextColor = R.color.red
    val messageIcon = R.drawable.ic_check_circle
    val alertIcon = R.drawable.alert_icon
}
