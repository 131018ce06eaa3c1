/*
 * Passes the new page index to the supplied callback whenever the ViewPager selects a page, and
 * ignores scroll progress and scroll-state changes.
 */
package kerry.express.th.mobile.tracking.adapter.loyalty

import androidx.viewpager.widget.ViewPager

class TutorialPagerListener(
    private val closure: (Int) -> Unit
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * The position is zero-based.
     */
    override fun onPageSelected(position: Int) {
        closure(position)
    }
}
