/*
 * Feeds a two-tab pager: position 0 builds a week fragment and any other position a month
 * fragment, both created with an empty string argument. Tab titles are string resources looked up
 * by position in PagerTitles, and only the visible fragment is resumed.
 */
package dashboard

import android.content.Context
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.month.DashBoardMonthFragment
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.week.DashBoardWeekFragment

/**
 * A pager adapter that returns a fragment corresponding to one of the tabs.
 */
class DashBoardPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pageCount = 2

    override fun getCount(): Int {
        return pageCount
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Position must be 0 or 1, the two entries in titles.
        return context.resources.getString(PagerTitles.titles[position])
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            DashBoardWeekFragment.create("")
        } else {
            DashBoardMonthFragment.newInstance("")
        }
    }
}
