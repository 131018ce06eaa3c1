/*
 * Passes an edit field's text to a callback after each change, and turns strings with line breaks
 * into styled HTML text.
 */
package app.util

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText

import androidx.core.text.HtmlCompat

/**
 * Each call adds another watcher, and earlier ones stay attached.
 */
fun EditText.addAfterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun htmlToSpanned(str: String): Spanned {
    // Newlines become <br/> first, because HTML parsing would otherwise fold them into spaces.
    return HtmlCompat.fromHtml(str.replace("\n","<br/>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
