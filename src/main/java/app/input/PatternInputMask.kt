/*
 * Restricts an edit text to one input form and lays the accepted characters into a pattern. apply
 * sets the key filter or text input type, swaps out any earlier watcher and installs a
 * MaskWatcher. On each edit the watcher filters the characters, fills the pattern's '#' slots,
 * writes the result back, and passes it with dashes removed to the callback from setOnTextChanged.
 */
package app.input

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import androidx.appcompat.widget.AppCompatEditText
import co.th.common.utils.edit_text.InputForm
import java.util.regex.Pattern

class PatternInputMask : InputMask {

    /**
     * Kept so that a later apply removes it instead of stacking a second mask on the view.
     */
    private var watcher: TextWatcher? = null

    /**
     * Read at each edit, so it may be set before or after apply.
     */
    private var onTextChanged: ((String) -> Unit)? = null

    /**
     * Each matcher gets one character; the regex needs that character in the class, and .* matches
     * the empty rest.
     */
    private fun matchesText(input: String): Boolean {
        val letter = """([a-zA-Z\u0E01-\u0E2E]).*"""
        val pat = Pattern.compile(letter)
        val match = pat.matcher(input)
        return match.matches()
    }

    private fun matchesEnglish(input: String): Boolean {
        val letter = """([a-zA-Z]).*"""
        val pat = Pattern.compile(letter)
        val match = pat.matcher(input)
        return match.matches()
    }

    private fun matchesEnglishWithNumber(input: String): Boolean {
        val letter = """([a-zA-Z0-9]).*"""
        val pat = Pattern.compile(letter)
        val match = pat.matcher(input)
        return match.matches()
    }

    private fun matchesThai(input: String): Boolean {
        val letter = """([\u0E01-\u0E2E]).*"""
        val pat = Pattern.compile(letter)
        val match = pat.matcher(input)
        return match.matches()
    }

    private fun matchesThaiWithNumber(input: String): Boolean {
        val letter = """([\u0E01-\u0E2E0-9]).*"""
        val pat = Pattern.compile(letter)
        val match = pat.matcher(input)
        return match.matches()
    }

    private fun matchesTextWithNumber(input: String): Boolean {
        val letter = """([a-zA-Z\u0E01-\u0E2E0-9]).*"""
        val pat = Pattern.compile(letter)
        val match = pat.matcher(input)
        return match.matches()
    }

    override fun apply(
        view: AppCompatEditText,
        patterns: String,
        inputForm: InputForm,
    ) {

        // The keyboard also allows signs, brackets, dots and spaces, but for NUMBER the watcher
        // keeps only digits, so these characters are dropped at once.
        if (inputForm == InputForm.NUMBER) {

            val digits = "0123456789"
            val allowedChars = "-+,*/.()= "
            view.keyListener = DigitsKeyListener.getInstance(digits + allowedChars)

        } else {

            view.inputType = InputType.TYPE_CLASS_TEXT
        }

        watcher?.let {
            view.removeTextChangedListener(it)
        }

        // '#' marks a slot for one accepted character; other pattern characters are literals.
        val digits = "0123456789"
        val mask = "#"

        watcher = MaskWatcher(patterns, inputForm, digits, mask)

        view.addTextChangedListener(watcher)
    }

    override fun setOnTextChanged(action: (String) -> Unit) {
        onTextChanged = action
    }

    private inner class MaskWatcher(
        private val patterns: String,
        private val inputForm: InputForm,
        private val digits: String,
        private val mask: String
    ) : TextWatcher {

        /**
         * Last text this watcher wrote back into the field.
         */
        private var previous = ""

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) = Unit

        override fun afterTextChanged(s: Editable?) {

            s ?: return

            // s.replace below re-enters this method; previous already equals that text, so the
            // nested call returns instead of looping.
            if (previous == s.toString()) return

            var inputText = ""
            var maskedText = ""
            var patternIndex = 0
            var inputIndex = 0

            // Existing text is filtered again on each edit, so a '-' literal is dropped for NUMBER
            // and re-added from the pattern.
            for (i in 0 until s.length) {

                val letter = s[i]

                val added = when (inputForm) {

                    InputForm.NUMBER ->
                        digits.contains(letter)

                    InputForm.TEXT ->
                        matchesText(letter.toString())

                    InputForm.TEXT_WITH_NUMBER ->
                        matchesTextWithNumber(letter.toString())

                    InputForm.TEXT_ENGLISH ->
                        matchesEnglish(letter.toString())

                    InputForm.TEXT_ENGLISH_WITH_NUMBER ->
                        matchesEnglishWithNumber(letter.toString())

                    InputForm.TEXT_THAI ->
                        matchesThai(letter.toString())

                    InputForm.TEXT_THAI_WITH_NUMBER ->
                        matchesThaiWithNumber(letter.toString())
                }

                if (added) {
                    inputText += letter
                }
            }

            // Each mask character in the pattern takes the next accepted input character;
            // other pattern characters are copied as they are until the input runs out.
            for (i in patterns.indices) {

                val pat = patterns[i]

                if (inputText.length > inputIndex) {

                    // Example: pattern ###-###-#### with digits 0812345 gives 081-234-5; with 081
                    // no dash follows, and digits past the last slot are dropped.
                    if (patterns[patternIndex].toString() == mask) {

                        maskedText += inputText[inputIndex]

                        inputIndex++

                    } else {

                        maskedText += pat
                    }
                }

                patternIndex++
            }

            // Set before replace so that the nested call it triggers stops.
            previous = maskedText

            s.replace(0, s.length, maskedText)

            // Only '-' is stripped, so 081-234-5 is reported as 0812345, while other literals
            // stay.
            onTextChanged?.invoke(
                s.toString().replace("-", "")
            )
        }
    }
}
