/*
 * Formats an EditText's content as a grouped number while the user types. After each change, a
 * CurrencyTextWatcher strips the characters its CurrencyType rejects, cuts the text to maxDigits,
 * reformats it with DecimalFormat and moves the cursor to the end. A companion flag can switch off
 * every watcher at once, and the last formatted text is restored when parsing fails.
 */
package co.th.common.utils.edit_text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText

import java.text.DecimalFormat
import java.text.ParseException

class EditTextCurrencyHelperImp {

    companion object {
        /**
         * This flag is held in the companion, so setEnabled on any instance affects every attached
         * watcher.
         */
        private var enabled = true
        fun isEnabled(): Boolean {
            return enabled
        }
    }

    fun setEnabled(value: Boolean?) {
        if (value != null) {
            enabled = value
        }
    }

    fun attachWatcher(view: AppCompatEditText, maxDigits: Int, type: CurrencyType) {
        view.addTextChangedListener(CurrencyTextWatcher(view, maxDigits, type))
    }

    inner class CurrencyTextWatcher(
        private val editText: EditText,
        private val maxDigits: Int,
        private val type: CurrencyType
    ) : TextWatcher {

        private var lastText = ""
        private val formatter: DecimalFormat = DecimalFormat(type.pattern).apply {
            isDecimalSeparatorAlwaysShown = false
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (!isEnabled()) return

            // The watcher is detached while it rewrites the text because setText would otherwise
            // re-enter afterTextChanged. It is reattached at the end, including after a caught
            // exception.
            editText.removeTextChangedListener(this)

            try {
                var cleanString = s.toString()
                if (cleanString != "") {
                    // For example, DECIMAL turns "1,234.5" into "1234.5", while NUMBER keeps only
                    // digits.
                    cleanString = cleanString.replace(type.cleanFormat.toRegex(), "")

                    // Any remaining dot makes this drop leading zeros from the cleaned string.
                    if (cleanString.contains(".")) {
                        cleanString = cleanString.trimStart('0')
                    }

                    if (cleanString.isNotEmpty()) {
                        // The cut counts every kept character, so for DECIMAL the dot uses one of
                        // the maxDigits places.
                        if (cleanString.length > maxDigits) {
                            cleanString = cleanString.substring(0, maxDigits)
                        }

                        val formatted = when (type) {
                            CurrencyType.NUMBER -> formatter.format(cleanString.toLong())
                            CurrencyType.DECIMAL -> formatter.format(cleanString.toDouble())
                        }

                        editText.setText(formatted)
                        editText.setSelection(formatted.length)
                        lastText = formatted
                    } else {
                        editText.setText(null)
                        lastText = ""
                    }
                }
            } catch (e: NumberFormatException) {
                // This is reached when the cleaned text cannot be parsed, such as "1.2.3", and the
                // field returns to the last formatted text.
                editText.setText(lastText)
                editText.setSelection(lastText.length)
            } catch (e: ParseException) {
            }

            editText.addTextChangedListener(this)
        }

    }

    enum class CurrencyType(val pattern: String, val cleanFormat: String) {
        NUMBER("#,###,###", "[^\\d]"),
        DECIMAL("#,###,##0.00", "[^\\d.]")
    }
}
