/*
 * Supplies a fixed two-page pager in which both pages are new NotifyListFragment instances. The
 * state-saving base adapter lets the fragment manager destroy and restore pages that are off
 * screen.
 */
package kerry.express.th.mobile.tracking.ui.announcement.notification

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import kerry.express.th.mobile.tracking.ui.announcement.notify.notifylist.NotifyListFragment

class NotifyPagerAdapter(fragmentManager: FragmentManager, mContext: Context) : FragmentStatePagerAdapter(fragmentManager) {

    private val PAGE_NUM = 2
    private var mContext: Context


    init {
        this.mContext = mContext
    }

    /**
     * Every position, including 0, yields a fresh NotifyListFragment, so both pages show the same
     * kind of list.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return NotifyListFragment.newInstance()
            }

            else -> {
                return NotifyListFragment.newInstance()
            }
        }
    }

    override fun getCount(): Int {
        return PAGE_NUM
    }
}
