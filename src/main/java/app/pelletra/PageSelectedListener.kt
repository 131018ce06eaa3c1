package app.pelletra

import androidx.viewpager.widget.ViewPager

/**
 * Passes the position from c to closure. The other callbacks do nothing.
 */
class PageSelectedListener(private val closure: (Int) -> Unit) : ViewPager.OnPageChangeListener {

    override fun b(position: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun c(position: Int) {
        this.closure(position)
    }
}
