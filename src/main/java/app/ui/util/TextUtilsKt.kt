/*
 * Provides helpers for spans, HTML, link taps, input checks and masking of strings and text views.
 * highlightText and setLinkClickListener build a SpannableStringBuilder and attach spans to it.
 * The two regex checks report whether any single character matches. The rest reformat or test
 * plain strings.
 */
package app.ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Colors each text part enclosed in a pair of | characters, optionally
 * underlined and bold, and removes the | characters.
 */
@SuppressLint("ResourceAsColor")
fun String.highlightText(
    context: Context,
    @ColorRes colorRes: Int,
    withUnderline: Boolean,
    withBold: Boolean
): SpannableStringBuilder {
    var result = this
    val color = ContextCompat.getColor(context, colorRes)
    val spannableStringBuilder = SpannableStringBuilder(result)
    val replaceString = StringBuilder()
    for (char in result) {
        if (char.toString() == "|") replaceString.append(char)
    }
    // Integer division pairs up the | characters, so with an odd count the last one stays in the
    // text. Each pass takes the first two that remain, since earlier pairs are already deleted.
    for (i in 0 until (replaceString.toString().length / 2)) {
        val start = result.indexOf("|", 0)
        val end = result.indexOf("|", start + 1)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color), start, end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        if (withUnderline) {
            spannableStringBuilder.setSpan(
                UnderlineSpan(), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        if (withBold) {
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // Deleting the opening | first shifts the closing | to end - 1, and the spans shrink with
        // the text. For example, "a|bc|d" gives start 1 and end 4, and ends as "abcd" with "bc"
        // styled.
        spannableStringBuilder.delete(start, start + 1)
        spannableStringBuilder.delete(end - 1, end)
        result = spannableStringBuilder.toString()
    }
    return spannableStringBuilder
}

/**
 * Convert string text format html to Spanned
 */
@Suppress("DEPRECATION")
fun String.fromHtmlText(): Spanned = run {
    // From API 24 the flag-taking overload is used in compact mode; older versions use the
    // single-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this)
    }
}

fun AppCompatTextView.setLinkClickListener(listener: ((Int, String) -> Unit)?) {
    val span = SpannableStringBuilder.valueOf(text)
    val urlSpans = span.getSpans(0, span.length, URLSpan::class.java).toMutableList()
    // Each URLSpan is replaced by a ClickableSpan over the same range. It reports the span's index
    // in the getSpans result and its URL, and does nothing when the listener is null.
    urlSpans.forEachIndexed { i, urlSpan ->
        val position = i
        val newClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.invoke(position, urlSpan.url)
            }
        }
        span.apply {
            setSpan(newClickableSpan, getSpanStart(urlSpan), getSpanEnd(urlSpan), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            removeSpan(urlSpan)
        }
    }
    text = span
    // LinkMovementMethod delivers taps to the ClickableSpans; without it onClick is never called.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Detects whether the string contains emoji.
 */

fun String.containsEmoji(): Boolean {
    val pattern: Pattern
    var text = this
    val regex =
        "([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])"

    pattern = Pattern.compile(regex)

    val matcher: Matcher = pattern.matcher(text)
    // find succeeds on the first character inside any range of the class, and an empty string
    // returns false.
    return matcher.find()
}

fun String.containsSpecialCharacters(): Boolean {
    val pattern: Pattern

    var text = this
    // This matches any one of the listed symbols, including a backslash; the trailing - is literal
    // because it closes the class.
    val regex =
        "[$&+,:;=\\\\?@#|/'<>.^*()%!-]"

    pattern = Pattern.compile(regex)

    val matcher: Matcher = pattern.matcher(text)
    return matcher.find()
}

fun EditText.setMaxLength(maxLength: Int) {
    // This replaces every existing input filter with the single length filter.
    this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun String.maskThaiCitizenId() = let {
    if (it.length == 13) {
        // split("") puts an empty string before the first character, so arr[i] is the i-th
        // character. For example, "1234567890123" becomes "1-2345-678**-**-3"; other lengths come
        // back unchanged.
        val arr = it.split("")
        arr[1] + "-" + arr[2] + arr[3] + arr[4] + arr[5] + "-" + arr[6] + arr[7] + arr[8] + "**-**-" + arr[13]

    } else {
        it
    }
}

fun String.isValidPhoneNumber(): Boolean {
    // Only the length is checked: after dashes and spaces are removed, exactly 10 characters must
    // remain.
    return replace("-", "").replace(" ", "").length == 10
}
