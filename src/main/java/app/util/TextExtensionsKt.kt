package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.util.Locale

/**
 * Removes all commas from the string.
 */
fun String.removeCommas(): String {
    return this.replace(",", "")
}

/**
 * Removes all hyphens from the string.
 */
fun String.removeDashes(): String {
    return this.replace("-", "")
}

/**
 * Removes all spaces from the string.
 */
fun String.removeSpaces(): String {
    return this.replace(" ", "")
}

/**
 * Highlights all occurrences of [target] in the TextView with the color from [colorResourceId].
 */
@SuppressLint("ResourceAsColor")
fun TextView.highlightText(target: String, colorResourceId: Int) {
    // The current text is read as plain characters, so earlier styling is not carried over.
    val text = this.text.toString()
    val spannable: Spannable = SpannableString(text)

    val highlightColor = ContextCompat.getColor(context, colorResourceId)
    var startIndex = 0
    while (true) {
        val index = text.indexOf(target, startIndex, ignoreCase = true)
        // An empty target would match at the same index forever
        if (index < 0 || target.isEmpty()) break

        val highlightSpan = ForegroundColorSpan(highlightColor)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val endIndex = index + target.length

        spannable.setSpan(highlightSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(boldSpan, index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The search resumes after the match, so matches never overlap. With target "aa", the text
        // "aaa" gets one match at 0..2.
        startIndex = endIndex
    }

    this.text = spannable
}

@SuppressLint("ResourceAsColor")
/**
 * Creates a SpannableStringBuilder with clickable spans based on a formatted string.
 *
 * The input string should contain segments enclosed in pairs of pipe symbols ("|"),
 * which will be formatted with a specified color and underline, and can be clicked.
 *
 * Example Input: "something |something|, something |something2|"
 *
 * @param context The context used to access resources.
 * @param color The resource ID of the color to apply to the clickable text.
 * @param onClickOne A lambda function to execute when the first clickable span is clicked.
 * @param onClickTwo A lambda function to execute when the second clickable span is clicked.
 * @return A SpannableStringBuilder with the clickable spans applied.
 */
fun String.createClickableSpans(
    context: Context,
    color: Int,
    onClickOne: () -> Unit,
    onClickTwo: () -> Unit
): SpannableStringBuilder {
    var text = this // The input string to process

    val span1: ClickableSpan = object : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            onClickOne.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }
    val span2: ClickableSpan = object : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            onClickTwo.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    val colorText = ContextCompat.getColor(context, color)
    val ssb = SpannableStringBuilder(text)
    var pipeCount = ""

    // Count the number of pipe characters in the string
    for (c in text) {
        if (c.toString() == "|") {
            pipeCount += c
        }
    }

    // Apply spans for every pair of pipes found
    for (i in 0 until pipeCount.length / 2) {
        // Each pass looks for the first remaining pipe, which works only because both pipes of the
        // previous pair were already deleted from ssb and text was refreshed from it.
        val spanStart = text.indexOf("|")
        val pos = spanStart + 1
        val spanEnd = text.indexOf("|", pos)

        // Apply color and underline to the text between pipes
        ssb.apply {
            // SPAN_INCLUSIVE_INCLUSIVE lets the spans survive the deletions at both ends instead
            // of being dropped or left covering a removed character.
            setSpan(ForegroundColorSpan(colorText), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(UnderlineSpan(), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // Attach clickable spans for links
            when (i) {
                0 -> setSpan(span1, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                1 -> setSpan(span2, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            // The spans were set over the pipes themselves; deleting the opening pipe shifts the
            // closing one to spanEnd - 1, so that is the index deleted next. For "a |bc| d" the
            // pair at 2..5 leaves "a bc d" with spans over "bc".
            delete(spanStart, pos) // Remove the first pipe
            delete(spanEnd - 1, spanEnd) // Remove the second pipe
        }

        text = ssb.toString() // Update text after modifications
    }
    return ssb // Return the processed SpannableStringBuilder
}

@SuppressLint("ResourceAsColor")
/**
 * Parses a formatted string and returns a SpannableStringBuilder with the specified styles.
 *
 * Example Input: `"something |something1|, something |something2|"`
 *
 * @param context The context used to access resources.
 * @param color The resource ID of the color to apply to the formatted text.
 * @param underline A flag indicating whether to underline the text.
 * @param bold A flag indicating whether to make the text bold.
 * @return A SpannableStringBuilder with the styles applied.
 */
fun String.applyPipeSpans(
    context: Context,
    color: Int,
    underline: Boolean,
    bold: Boolean
): SpannableStringBuilder {
    // Variable to hold the text to be processed
    var text = this

    // Get the color from the context using the provided color resource ID
    val colorText = ContextCompat.getColor(context, color)

    // Initialize a SpannableStringBuilder with the provided text
    val ssb = SpannableStringBuilder(text)

    // Initialize a string to count pipes
    var pipeCount = ""

    // Count the number of pipe characters in the text
    for (c in text) {
        if (c.toString() == "|") {
            pipeCount += c
        }
    }

    // Iterate over the text between pipe characters
    for (i in 0 until pipeCount.length / 2) {
        // Find the starting position of the text between pipes
        val spanStart = text.indexOf("|")
        // Move one position after the first pipe
        val pos = spanStart + 1
        // Find the ending position of the text between pipes
        val spanEnd = text.indexOf("|", pos)

        // Apply the foreground color span to the text between the pipes
        ssb.setSpan(ForegroundColorSpan(colorText), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // If underline is true, apply the underline span
        if (underline) {
            ssb.setSpan(UnderlineSpan(), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // If bold is true, apply the bold span
        if (bold) {
            ssb.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        // Remove the first pipe character
        ssb.delete(spanStart, pos)
        // Remove the second pipe character
        ssb.delete(spanEnd - 1, spanEnd)

        // Update the text to the modified SpannableStringBuilder
        text = ssb.toString()
    }

    // Return the SpannableStringBuilder with the applied spans
    return ssb
}


/**
 * Retrieves the maximum length for the EditText based on its filters.
 *
 * @return The maximum length allowed by the first length filter, or the default value if none is found.
 */
fun EditText.getMaxLength(): Int {
    // Only the first LengthFilter is read; with none, the value comes from orDefault on a null
    // Int.
    return filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max.orDefault()
}

/**
 * Truncates a string representation of a number to specified integer and decimal limits.
 *
 * @param maxIntLength Maximum length for the integer part.
 * @param maxDecLength Maximum length for the decimal part.
 * @return Truncated number as a string.
 */
fun String.truncateNumber(maxIntLength: Int, maxDecLength: Int): String {
    // A leading '.' gets a "0" prefix, so ".5" becomes "0.5" and counts one integer digit. An
    // empty receiver gives an empty result.
    val inputString = if (startsWith('.')) "0$this" else this
    var formattedString = ""
    var intCount = 0
    var decCount = 0
    var decimalPointFound = false

    for (ch in inputString) {
        // Once the '.' is seen, every later character, including a second '.', goes to the decimal
        // part. The '.' is kept even when maxDecLength is 0, so "12.34" with (5, 0) gives "12.".
        if (ch == '.' || decimalPointFound) {
            if (ch == '.') decimalPointFound = true
            else if (++decCount > maxDecLength) break
        } else if (++intCount > maxIntLength) {
            break
        }
        formattedString += ch
    }

    return formattedString
}

/**
 * Replaces occurrences of a specified substring within a string if the substring is present.
 *
 * @param substringToFind The string to search for.
 * @param replacementString The string to replace the occurrences of [substringToFind].
 * @return A new string with the replacements made, or the original string if the substring is not found.
 */
fun String.replaceIfContains(substringToFind: String, replacementString: String): String {
    return if (contains(substringToFind)) {
        this.replace(substringToFind, replacementString)
    } else {
        this
    }
}

/**
 * Sets a maximum length for an EditText by applying a LengthFilter.
 *
 * @param maxLength The maximum number of characters allowed in the EditText.
 */
fun EditText.setMaxLength(maxLength: Int) {
    // This replaces every existing filter on the EditText with the single length filter.
    val filters = arrayOfNulls<InputFilter>(1)
    filters[0] = InputFilter.LengthFilter(maxLength)
    this.filters = filters
}

/**
 * Capitalizes the first letter of the string and converts the rest to lowercase.
 *
 * @return A new string with the first letter capitalized and the rest in lowercase.
 */
fun String.capitalizeFirst(): String {
    if (isEmpty()) return this

    // Locale.ROOT keeps lowercasing independent of the device locale. Only the first character is
    // then title-cased, so "hELLO wORLD" becomes "Hello world".
    var formattedString = this.lowercase(Locale.ROOT)

    return if (formattedString.isNotEmpty()) {
        formattedString = formattedString.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase() else it.toString()
        }
        formattedString
    } else {
        formattedString
    }
}

/**
 * Formats a 13-digit ID string into a more readable format with dashes.
 *
 * @return Formatted ID string or the original if it's not 13 characters long.
 */
fun String.formatIdCard(): String {
    if (this.length != 13) return this

    // split("") yields an empty string at each end, so characters are at indexes 1..13. For
    // "1234567890123" the result is "1-2345-67890-12-3".
    val s = this.split("")
    return "${s[1]}-${s[2]}${s[3]}${s[4]}${s[5]}-${s[6]}${s[7]}${s[8]}${s[9]}${s[10]}-${s[11]}${s[12]}-${s[13]}"
}

/**
 * Masks parts of a 13-digit ID string, showing only certain characters.
 *
 * @return Masked ID string or the original if it's not 13 characters long.
 */
fun String.maskIdCard(): String {
    if (this.length != 13) return this

    val s = this.split("")
    // Characters 9 through 12 are replaced by asterisks. For "1234567890123" the result is
    // "1-2345-678**-**-3".
    return "${s[1]}-${s[2]}${s[3]}${s[4]}${s[5]}-${s[6]}${s[7]}${s[8]}**-**-${s[13]}"
}

/**
 * Formats a 10-digit phone number into a more readable format with spaces.
 *
 * @return Formatted phone number or the original if it's not 10 characters long.
 */
fun String.formatPhoneNumber(): String {
    if (this.length != 10) return this

    val s = this.split("")
    // As with the ID formatters, index 0 of the split is empty. "0812345678" becomes "081 234
    // 5678".
    return "${s[1]}${s[2]}${s[3]} ${s[4]}${s[5]}${s[6]} ${s[7]}${s[8]}${s[9]}${s[10]}"
}

/**
 * Checks if the string is a valid email address.
 *
 * @return True if the string matches the email pattern; false otherwise.
 */
fun String.isValidEmail(): Boolean {
    return android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Validates a Thai phone number according to predefined patterns.
 *
 * @return True if the string is a valid Thai phone number; false otherwise.
 */
fun String.isThaiPhoneNumber(): Boolean {
    // Remove all dashes and spaces from the input, and the '+' of a "+66" prefix
    val cleanedInput = this.replace(Regex("[-\\s]"), "").let { if (it.startsWith("+66")) it.substring(1) else it }

    // Dashes and spaces are stripped first, so "08-1234-5678" is checked as "0812345678", a
    // ten-digit number with '8' in second place.
    return when {
        // Case for numbers with length 9, starting with '0' and second digit in [2, 3, 4, 5, 7]
        cleanedInput.length == 9 && cleanedInput.startsWith('0') && cleanedInput[1] in "23457" -> true

        // Case for numbers with length 10, starting with '66' or '+66' followed by a valid prefix
        cleanedInput.length == 10 && (cleanedInput.startsWith("66") || cleanedInput.startsWith("+66")) -> {
            // Any '+' was already removed, so substring(2) drops the "66" and the prefix check
            // reads the digit after it. For "6621234567" the checked digit is '2'.
            cleanedInput.substring(2).let { inputWithoutPrefix ->
                ("0" + inputWithoutPrefix).let { fixedString ->
                    fixedString[1] in "23457"
                }
            }
        }

        // Case for numbers with length 10, starting with '0' and second digit in [6, 8, 9]
        cleanedInput.length == 10 && cleanedInput.startsWith('0') && cleanedInput[1] in "689" -> true

        // Case for numbers with length 11, starting with '66' or '+66' followed by a valid prefix
        cleanedInput.length == 11 && (cleanedInput.startsWith("66") || cleanedInput.startsWith("+66")) -> {
            cleanedInput.substring(2).let { inputWithoutPrefix ->
                ("0" + inputWithoutPrefix).let { fixedString ->
                    fixedString[1] in "689"
                }
            }
        }

        // If none of the conditions match, return false
        else -> false
    }
}

/**
 * Validates a postal code to ensure it consists of exactly five digits.
 *
 * @return True if the string is a valid postal code; false otherwise.
 */
fun String.isPostalCode(): Boolean {
    return Regex("^\\d{5}\$").matches(this)
}

/**
 * Validates a Thai mobile number format.
 *
 * @return True if the string is a valid Thai mobile number; false otherwise.
 */
fun String.isThaiMobileNumber(): Boolean {
    // The pattern needs a leading '0' followed by 13 more digits, so a plain ten-digit local
    // number does not match.
    return Regex("^0[0-9]{2}[2357][0-9]{9}$").matches(this)
}
