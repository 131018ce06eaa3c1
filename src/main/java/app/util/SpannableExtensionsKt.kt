package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan

import androidx.core.content.ContextCompat

@SuppressLint("ResourceAsColor")
/**
 * Highlights the first occurrence of a target substring within a string by applying color,
 * optional underline, and optional text appearance spans.
 *
 * @param context The context used to access resources.
 * @param target The substring to be highlighted.
 * @param color The resource ID of the color to apply to the highlighted text.
 * @param style The resource ID of the text appearance style to apply to the highlighted text.
 * @param addUnderline A flag indicating whether to add an underline to the highlighted text.
 * @return A SpannableStringBuilder with the applied spans, or the unstyled text if the target is empty.
 */
fun String.highlightSubstring(
    context: Context,
    target: String,
    color: Int,
    style: Int? = null,
    addUnderline: Boolean = false
): SpannableStringBuilder {
    // Assign the input string to a local variable
    val originalString = this
    // Get the color value from the context using the provided color resource ID
    val highlightColor = ContextCompat.getColor(context, color)

    // Create a SpannableStringBuilder with the original string
    val spannableString = SpannableStringBuilder(originalString)

    // Check if the target string is empty or absent; if so, return the unstyled text
    if (target.isEmpty() || !originalString.contains(target)) {
        return spannableString
    }

    // Find the starting index of the target substring
    val startIndex = originalString.substringBefore(target).length
    // Find the ending index of the target substring
    val endIndex = originalString.dropLast(originalString.substringAfter(target).length).length

    // Apply the foreground color span to the target substring
    val colorSpan = ForegroundColorSpan(highlightColor)
    spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

    // If addUnderline is true, apply the underline span
    if (addUnderline) {
        val underlineSpan = UnderlineSpan()
        spannableString.setSpan(underlineSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    // If a style is provided, apply the text appearance span
    if (style != null) {
        val textAppearanceSpan = TextAppearanceSpan(context, style)
        spannableString.setSpan(textAppearanceSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    // Return the modified SpannableStringBuilder with the applied spans
    return spannableString.apply { toString() }
}

fun joinNonEmpty(syntax: String, vararg strings: String?): String {
    // Blank entries are dropped only when every entry is null or empty. Otherwise all entries are
    // joined, so a null one appears as "null" and an empty one leaves two separators side by side.
    return if (strings.filter { it.isNullOrEmpty() }.size == strings.size) ""
    else strings.joinToString(syntax)
}
