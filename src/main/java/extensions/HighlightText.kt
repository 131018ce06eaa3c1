package extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * [fullText] with the first occurrence of [text] in the colour [color] and the size [size], bold
 * when [isBold] (the value inside a tracking label such as "COD amount 1,200").
 */
fun highlightText(
    fullText: String,
    context: Context,
    text: String,
    @ColorRes color: Int,
    @DimenRes size: Int,
    isBold: Boolean,
): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(fullText)
    val start = fullText.indexOf(text)
    if (text.isEmpty() || start < 0) return spannable
    val end = start + text.length
    spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    spannable.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(size)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    if (isBold) spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    return spannable
}

/** The same, on the label itself (the tracking list rows). */
@JvmName("highlightLabel")
fun String.highlightText(context: Context, text: String, @ColorRes color: Int, @DimenRes size: Int, isBold: Boolean) =
    highlightText(this, context, text, color, size, isBold)
