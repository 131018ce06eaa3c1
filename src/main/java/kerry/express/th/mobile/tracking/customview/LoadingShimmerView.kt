package kerry.express.th.mobile.tracking.customview

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Shimmer placeholder around a row's content while its tracking status loads: showLoading starts
 * the shimmer, hideLoading stops it and shows the content plainly.
 */
class LoadingShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShimmerFrameLayout(context, attrs) {

    fun showLoading() {
        showShimmer(true)
    }

    fun hideLoading() {
        hideShimmer()
    }
}
