/*
 * ViewPager listener that ignores scroll events and forwards only the selected page's index to the
 * supplied callback.
 */
package ui.pager

import androidx.viewpager.widget.ViewPager

class PageChangeListener(private val onPageSelectedCallback: (Int) -> Unit) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        onPageSelectedCallback(position)
    }


}
