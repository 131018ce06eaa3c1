package app.ui.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat

/**
 * It takes a text param and and new color variable,
 * returns a SpannableString with a span of new color & font style for the text param
 */
@SuppressLint("ResourceAsColor")
fun String.highlightText(
    context: Context,
    target: String,
    color: Int,
    textAppearance: Int?,
    underline: Boolean,
): SpannableStringBuilder {

    val newColor = ContextCompat.getColor(context, color)

    val spannable = SpannableStringBuilder(this)

    // Only the first occurrence of target is styled; a missing or empty target leaves the text
    // plain.
    if(target.isNotEmpty() && contains(target)) {
        val start = substringBefore(target).length
        // The end index is the length minus the text after target, e.g. "Pay now" with "now" gives
        // start 4, end 7.
        val end = drop(substringAfter(target).length).length
        spannable.setSpan(
            ForegroundColorSpan(newColor),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        if (underline) {
            spannable.setSpan(
                UnderlineSpan(),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        textAppearance?.let {
            spannable.setSpan(
                TextAppearanceSpan(context, it),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
    spannable.toString()

    return spannable
}

/**
 * Checks if text contains any of the arguments
 */
fun String.containsAnyOf(vararg string: String): Boolean {
    return string.any { this.contains(it) }
}

/**
 * Split the string by any of the arguments
 */
fun String.splitAndFilterEmpty(vararg prefixes: String): List<String> {
    // Each prefix splits all pieces produced by the earlier prefixes in turn.
    val result = mutableListOf(this)

    prefixes.forEach { splitByArg ->
        val newResult = mutableListOf<String>()

        result.forEach { remainingTextStr ->
            newResult.addAll(remainingTextStr.split(splitByArg))
        }

        // Empty pieces are dropped after every pass, so adjacent separators leave no gaps.
        result.clear()

        // exclude empty string(s)
        result.addAll(newResult.filter { it.isNotEmpty() })
    }

    return result
}
