package com.dalsarel.express.th.mobile.track_and_trace.share.common_ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Copies a tracking number to the clipboard, and reads back what the clipboard holds so the search
 * screen can offer a copied number.
 */
class ClipboardHelper(private val context: Context) {
    private val clipboard: ClipboardManager
        get() = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    fun copy(text: String) {
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /** The first item on the clipboard, or null when it is empty. */
    fun getClipItem(): ClipData.Item? {
        val clip = clipboard.primaryClip ?: return null
        return if (clip.itemCount > 0) clip.getItemAt(0) else null
    }
}
