/*
 * Configures text-field input: digit filtering with an optional length cap, currency formatting, a
 * number mask and error-space padding.
 */
package app.ui.textfield

import android.text.InputFilter
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.forEach
import app.input.PatternInputMask
import co.th.common.utils.edit_text.EditTextCurrencyHelperImp
import co.th.common.utils.edit_text.InputForm
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun setNumericFilter(editText: TextInputEditText, isNumericOnly: Boolean, maxLength: Int) {
    if (isNumericOnly) {
        // Only the digits of a chunk are kept; every other character is
        // dropped.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            val digitRegex = Regex("\\d+")
            // Returning null keeps the chunk as typed, so "123" passes untouched, "12a3" becomes
            // "123", and an empty chunk such as a deletion also yields null.
            val input = source.subSequence(start, end).toString()
            val digits = digitRegex.findAll(input).joinToString("") { it.value }
            if (digits.length != input.length) digits
            else null
        }

        // A maxLength of 0 or below sets no cap.
        if (maxLength > 0) {
            editText.filters = arrayOf(filter, InputFilter.LengthFilter(maxLength))
        } else {
            editText.filters = arrayOf(filter)
        }
    } else {
        // Assignment replaces all previous filters, so turning numeric mode off also drops any
        // length cap.
        editText.filters = arrayOf()
    }
}

fun setCurrencyFormat(view: AppCompatEditText, setCurrencyFormat: Boolean, currencyDecimal: Int) {
    if (setCurrencyFormat) {
        // A new watcher is attached on each true call; a false call changes nothing.
        EditTextCurrencyHelperImp().attachWatcher(
            view,
            currencyDecimal,
            EditTextCurrencyHelperImp.CurrencyType.NUMBER
        )
    }
}

fun bindInputFormat(view: AppCompatEditText, bindInputFormatNumber: String) {
    if (bindInputFormatNumber.isNotEmpty()) {
        PatternInputMask().apply(view, bindInputFormatNumber, InputForm.NUMBER)
    }
}

fun setErrorPadding(view: TextInputLayout, setErrorSpace: Boolean) {
    if (setErrorSpace) {
        // Error is enabled for the padding pass and turned off again below if the layout has no
        // error text.
        view.isErrorEnabled = true
        view.forEach {
            it.setPadding(0, view.paddingTop, 0, 0)
        }

        if (view.error.isNullOrEmpty()) {
            view.isErrorEnabled = false
        }
    }
}
