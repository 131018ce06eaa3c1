/*
 * Extends the AppCompat text field so callers can attach a DashFormatWatcher for a pattern string,
 * limit which keys are accepted, and read the entered text back with hyphens stripped.
 */
package kerry.express.th.mobile.tracking.textwatcher

import dashformat.DashFormatWatcher
import dashformat.FormatDigits
import android.content.Context
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class FormatEditText constructor(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    /**
     * A null pattern does nothing. Each non-null call adds another watcher and replaces the key
     * listener.
     */
    fun setDashFormat(s: String?) {
        if (s != null) {
            addTextChangedListener(DashFormatWatcher(this, s))
            keyListener = TextKeyListener.getInstance()
        }
    }

    fun setDashFormatDigit(s: String?) {
        if (s != null) {
            addTextChangedListener(DashFormatWatcher(this, s))
            keyListener = DigitsKeyListener.getInstance("0123456789" + FormatDigits.allowedSymbols())
        }
    }

    val textUnMask:String
        get() {
            val mainText: String = "$text"
            // Example: "12-34-5" gives "12345". Only hyphens are removed, so any other symbol
            // allowed by setDashFormatDigit stays in the result.
            return mainText.replace("-", "")
        }
}
