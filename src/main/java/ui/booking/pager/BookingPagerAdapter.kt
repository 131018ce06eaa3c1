/*
 * Supplies a two-page fragment pager: a ReceiveFragment page and a FullReceiveFragment page opened
 * with "Booking", each titled from string resources read through the stored context. The pager
 * calls getCount, getItem and getPageTitle; a position outside 0..1 falls back to a
 * ReceiveFragment with no title.
 */
package ui.booking.pager

import android.content.Context
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.fullreceive.FullReceiveFragment
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.receive.ReceiveFragment

class BookingPagerAdapter(fragmentManager: FragmentManager, mContext: Context) : FragmentPagerAdapter(fragmentManager) {

    private var context: Context

    init {
        this.context = mContext
    }

    /**
     * Must match the number of positions handled in getItem and getPageTitle.
     */
    private val pageCount = 2

    override fun getCount(): Int {
        return pageCount
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ReceiveFragment.newInstance()
            1 -> FullReceiveFragment.newInstance("Booking", null)
            else -> ReceiveFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.plus_tab)
            1 -> context.getString(R.string.navigation_place_header)
            else -> null
        }
    }

}
