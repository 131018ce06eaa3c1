/*
 * Supplies two dashboard tabs to a ViewPager. Position 0 builds a week fragment and any other
 * position builds a month fragment, each created with an empty string argument. Tab titles come
 * from TAB_TITLES by index.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.month.DashBoardMonthFragment
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.week.DashBoardWeekFragment

/**
 * Indexed by page position in getPageTitle, so its size must cover every position below getCount.
 */
private val TAB_TITLES = arrayOf(
        R.string.tab_text_1,
        R.string.tab_text_2
)

class DashBoardPagerAdapter(private val context: Context, fm:
FragmentManager) : FragmentPagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment {
        var fragment :Fragment
        fragment = when (position) {

            0 -> {
                DashBoardWeekFragment.create("")
            }

            else -> {
                DashBoardMonthFragment.newInstance("")
            }
        }

        return fragment

    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(TAB_TITLES[position])
    }

    // Fixed at 2 to match TAB_TITLES; a larger count would make getPageTitle index past the array.
    override fun getCount(): Int {
        return 2
    }
}
