package dashformat

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the text of [editText] in a dash mask such as "#-####-#####-##-#": each '#' takes one
 * typed character and the other mask characters are put in as the text reaches them. Typing past
 * the end of the mask is dropped.
 */
class DashFormatWatcher(private val editText: EditText, private val format: String) : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val symbols = FormatDigits.allowedSymbols()
        val raw = s.filter { it !in symbols }
        val masked = StringBuilder()
        var next = 0
        for (c in format) {
            if (next >= raw.length) break
            if (c == '#') masked.append(raw[next++]) else masked.append(c)
        }
        if (masked.toString() != s.toString()) {
            formatting = true
            s.replace(0, s.length, masked)
            editText.setSelection(s.length)
            formatting = false
        }
    }
}
