package app.pelletra

import androidx.viewpager.widget.ViewPager

/**
 * Passes the selected position to closure. The other callbacks do nothing.
 */
class PageSelectedListener(private val closure: (Int) -> Unit) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(position: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        this.closure(position)
    }
}
