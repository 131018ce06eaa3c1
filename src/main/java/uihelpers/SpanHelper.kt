/*
 * Extension functions that style one substring of a SpannableString in place, as a tappable
 * highlighted link, bold text or highlight color. Each finds only the first occurrence of the
 * given string and does nothing when it is absent. The clickable and color variants read the
 * highlight color through the fragment's resources, so the fragment must be attached when they
 * run.
 */
package uihelpers

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.callbacks.ClickCallback
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.R

fun SpannableString.setClickableSpan(
    fragment: Fragment,
    clickStr: String,
    callBackListener: ClickCallback,
    isUnderline: Boolean,
) {
    // For example, in "Read terms and terms" with clickStr "terms", startIndex is 5, so the span
    // covers 5 to 10 and the second "terms" stays plain; an empty clickStr gives index 0 and a
    // zero-length span.
    val startIndex = indexOf(clickStr)
    if (startIndex == -1) return

    val clickable =
        object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                callBackListener.onClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                // This runs each time the span is drawn, so the captured fragment must still be
                // attached whenever the text renders.
                ds.color = fragment.resources.getColor(R.color.highlight)
                ds.isUnderlineText = isUnderline
            }
        }
    // EXCLUSIVE_INCLUSIVE does not grow the span over text inserted at its start, but does extend
    // it over text inserted at its end if this text is later copied into an editable type.
    this.setSpan(
        clickable,
        startIndex,
        startIndex + clickStr.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
    )
}

fun SpannableString.applyBoldSpan(clickStr: String) {
    val startIndex = indexOf(clickStr)
    // Same first-occurrence rule as setClickableSpan: a missing string leaves the text unchanged.
    if (startIndex == -1) return
    this.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        startIndex + clickStr.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
    )
}

fun SpannableString.applyColorSpan(
    fragment: Fragment,
    clickStr: String,
) {
    val startIndex = indexOf(clickStr)
    if (startIndex == -1) return
    this.setSpan(
        ForegroundColorSpan(fragment.resources.getColor(R.color.highlight)),
        startIndex,
        startIndex + clickStr.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
    )
}
