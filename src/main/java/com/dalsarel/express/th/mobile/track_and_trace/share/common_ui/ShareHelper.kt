/*
 * Wraps the text in a plain-text ACTION_SEND intent and shows it through the system chooser.
 */
package com.dalsarel.express.th.mobile.track_and_trace.share.common_ui

import android.content.Context
import android.content.Intent

/** Opens the system share sheet for a tracking link. */
class ShareHelper(private val context: Context) {
    fun share(text: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The new-task flag lets the chooser start from a non-Activity context, which Android
        // otherwise rejects.
        val chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
