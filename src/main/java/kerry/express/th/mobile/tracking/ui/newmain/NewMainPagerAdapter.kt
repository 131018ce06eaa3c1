/*
 * Supplies the five pages of the main pager and builds a new fragment for each position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed. The state adapter can
 * destroy off-screen pages and rebuild them through getItem.
 */
package kerry.express.th.mobile.tracking.ui.newmain

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import kerry.express.th.mobile.tracking.ui.lorvalin.card.LorvaLinFragment
import kerry.express.th.mobile.tracking.ui.newmain.fragment.home.NewHomeFragment
import kerry.express.th.mobile.tracking.ui.newmain.fragment.mybooking.MyBookingFragment
import kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo.CyroZoFragment
import kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui.ServiceLocationNewFragment

class NewMainPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must match the number of positions handled in getItem. A larger count would fill the extra
     * pages with home fragments from the else branch.
     */
    private val PAGE_NUM = 5

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> NewHomeFragment.newInstance("", "")
            1 -> CyroZoFragment.newInstance("", "")
            2 -> MyBookingFragment()
            3 -> LorvaLinFragment.newInstance("", "")
            4 -> ServiceLocationNewFragment.newInstance()
            else -> NewHomeFragment.newInstance("", "")
        }
    }

    override fun getCount(): Int = PAGE_NUM

}
