/*
 * Forwards only page-selection events from a ViewPager to the given closure, passing the new page
 * index; scroll events are ignored.
 */
package kerry.express.th.mobile.tracking.adapter.codmanagement

import androidx.viewpager.widget.ViewPager

class EtaxPagerListener(private val closure: (Int) -> Unit) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
    override fun onPageSelected(position: Int) {
        closure(position)
    }
}
