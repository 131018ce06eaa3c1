/*
 * Sorts every scroll change of this WebView into bottom, top or middle and reports it to one
 * optional listener.
 */
package co.th.common.custom_view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import kotlin.math.abs

class ScrollChangeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(context, attrs, defStyleAttr) {
    public interface OnScrollChangeListener {
        public fun onScrollToTop(left: Int, top: Int, oldLeft: Int, oldTop: Int)
        public fun onScrollToBottom(left: Int, top: Int, oldLeft: Int, oldTop: Int)
        public fun onScrollToMiddle(left: Int, top: Int, oldLeft: Int, oldTop: Int)
    }

    private var listener: OnScrollChangeListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Content height times scale is in view pixels, and a gap under 10 counts as bottom.
        // Example: 1000 × 2 = 2000, with height 800 and scrollY 1195, leaves a gap of 5. Bottom is
        // tested first, so a page no taller than the view reports bottom at scrollY 0.
        if (abs(((contentHeight * scale) - (height + scrollY)).toDouble()) < 10) {
            listener?.onScrollToBottom(l, t, oldl, oldt)
        } else if (scrollY == 0) {
            listener?.onScrollToTop(l, t, oldl, oldt)
        } else {
            listener?.onScrollToMiddle(l, t, oldl, oldt)
        }
    }

    public fun setOnScrollChangeListener(listener: OnScrollChangeListener?) {
        this.listener = listener
    }
}
