/*
 * Shows styled toasts through CustomToast, with each method choosing a preset of duration, text
 * color, icon and background from PlaceholderDefaults and ToastTextIds. Each call builds a fresh
 * CustomToast, so the helper keeps no state and its methods can run in any order. showMessage and
 * showOnView put the defaultMessage string in place of empty text. showInfo, showError and
 * showCustom pass the text through as given.
 */
package uihelpers

import android.app.Activity
import android.view.View
import app.ui.toast.CustomToast
import resources.PlaceholderDefaults
import kerry.express.th.mobile.tracking.R
import resources.ToastTextIds

class MessageHelper {
    fun showMessage(
        activity: Activity,
        text: String,
    ) {
        // Empty text falls back to defaultMessage; text made only of whitespace is not empty and
        // is shown as given.
        val msg =
            if (text.isNotEmpty()) {
                text
            } else {
                activity.getString(R.string.defaultMessage)
            }
        CustomToast().showToast(
            activity = activity,
            message = msg,
            duration = PlaceholderDefaults.messageDuration,
            textColorRes = ToastTextIds.messageTextColor,
            iconRes = ToastTextIds.messageIcon,
            backgroundRes = R.color.toastBackground,
        )
    }

    fun showInfo(
        activity: Activity,
        text: String,
    ) {
        // Empty text is passed through unchanged here, with no fallback.
        CustomToast().showToast(
            activity = activity,
            message = text,
            duration = PlaceholderDefaults.alertDuration,
            textColorRes = ToastTextIds.infoTextColor,
            iconRes = ToastTextIds.alertIcon,
            backgroundRes = R.color.toastBackground,
        )
    }

    fun showError(
        activity: Activity,
        text: String,
    ) {
        // backgroundRes is left out, so this toast takes CustomToast's default background rather
        // than toastBackground.
        CustomToast().showToast(
            activity = activity,
            message = text,
            duration = PlaceholderDefaults.alertDuration,
            textColorRes = ToastTextIds.errorTextColor,
            iconRes = ToastTextIds.alertIcon,
        )
    }

    fun showCustom(
        activity: Activity,
        backgroundRes: Int,
        iconRes: Int,
        text: String,
        textColor: Int,
    ) {
        // No duration is passed, so CustomToast's default applies; the caller supplies every color
        // and icon resource.
        CustomToast().showToast(
            activity = activity,
            message = text,
            backgroundRes = backgroundRes,
            textColorRes = textColor,
            iconRes = iconRes,
        )
    }

    fun showOnView(
        rootView: View,
        text: String,
    ) {
        // Uses the same empty-text fallback as showMessage, read through the view's context
        // because no Activity is passed in.
        val msg =
            text.ifEmpty {
                rootView.context.getString(R.string.defaultMessage)
            }

        CustomToast().showToastOnView(
            rootView = rootView,
            message = msg,
            duration = PlaceholderDefaults.messageDuration,
            textColorRes = ToastTextIds.messageTextColor,
            iconRes = ToastTextIds.messageIcon,
        )
    }
}
