/*
 * Copies text to the system clipboard from a fragment, then shows an info message confirming the
 * copy.
 */
package app.presentation

import kerry.express.th.mobile.tracking.R
import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import uihelpers.MessageHelper

fun copyToClipboard(fragment: Fragment?, text: String?, message: String?) {
    // If the text is null or blank, or the fragment is null, it returns before touching the
    // clipboard or showing anything.
    if (text.isNullOrBlank() || fragment == null) return

    val clipboard = ContextCompat.getSystemService(fragment.requireActivity(), ClipboardManager::class.java) as ClipboardManager
    // The clip has a null label and holds the text as plain text.
    val clip = ClipData.newPlainText(null, text)
    clipboard.setPrimaryClip(clip)
    // Falls back to the default confirmation text when no message is given
    val msg = if (message.isNullOrBlank()) fragment.getString(R.string.copiedToClipboard) else message
    MessageHelper().showInfo(fragment.requireActivity(), msg)
}
