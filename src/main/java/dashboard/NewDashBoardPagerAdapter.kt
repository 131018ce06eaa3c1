/*
 * Feeds a two-tab pager whose week and month fragments both receive the expanded flag fixed at
 * construction. Tab titles are string resources looked up by position in NewPagerTitles, and only
 * the visible fragment is resumed.
 */
package dashboard

import android.content.Context
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.NewDashBoardMonthFragment
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.week.NewDashBoardWeekFragment

class NewDashBoardPagerAdapter(private val context: Context, fm: FragmentManager,
                               private val expanded: Boolean) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pageCount = 2

    override fun getCount(): Int {
        return pageCount
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(NewPagerTitles.titles[position])
    }

    override fun getItem(position: Int): Fragment {
        // Position 1 gives the month page; 0 and every other value give the week page.
        return when (position) {
            1 -> NewDashBoardMonthFragment.newInstance(expanded)
            else -> NewDashBoardWeekFragment.newInstance(expanded)
        }
    }
}
