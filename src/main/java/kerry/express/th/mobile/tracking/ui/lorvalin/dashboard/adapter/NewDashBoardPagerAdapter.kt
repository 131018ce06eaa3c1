/*
 * Supplies a two-page tab pager for the dashboard. Page 0 is a week fragment and page 1 a month
 * fragment, and both are built with the same unlock flag. Tab titles come from string resources,
 * and with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.NewDashBoardMonthFragment
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.week.NewDashBoardWeekFragment


/**
 * This array is indexed by page position, so its order must match getItem and its size must cover
 * every position below getCount.
 */
private val TAB_TITLES = arrayOf(
    R.string.tab_text_1,
    R.string.tab_text_2
)

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class NewDashBoardPagerAdapter(private val context: Context, fm: FragmentManager, private val isUnlockDashBoard: Boolean) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return when (position) {
            0 -> {
                NewDashBoardWeekFragment.newInstance(isUnlockDashBoard)
            }
            1 -> {
                NewDashBoardMonthFragment.newInstance(isUnlockDashBoard)
            }
            else -> {
                // Any position other than 0 or 1 falls back to the week fragment. Because getCount
                // returns 2, the pager only asks for positions 0 and 1.
                NewDashBoardWeekFragment.newInstance(isUnlockDashBoard)
            }
        }
    }

    // Unlike getItem, this has no fallback: a position outside TAB_TITLES throws
    // ArrayIndexOutOfBoundsException.
    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(
            TAB_TITLES[position]
        )
    }

    override fun getCount(): Int {
        // Show 2 total pages.
        return 2
    }
}
