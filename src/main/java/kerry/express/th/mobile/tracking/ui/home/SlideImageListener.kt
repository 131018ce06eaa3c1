/*
 * Turns ViewPager page changes into a single callback that receives the newly selected page index,
 * ignoring scroll events and scroll state.
 */
package kerry.express.th.mobile.tracking.ui.home

import androidx.viewpager.widget.ViewPager

class SlideImageListener(private val closure: (position: Int) -> Unit) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int)  {  }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
    override fun onPageSelected(position: Int){
        closure(position)
    }
}
