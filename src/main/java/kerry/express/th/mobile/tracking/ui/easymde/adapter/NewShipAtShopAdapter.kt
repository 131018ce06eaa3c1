/*
 * Supplies a two-page fragment pager where page 0 builds a new-shipment fragment and page 1 a
 * ready-to-ship fragment, and only the visible page is resumed.
 */
package kerry.express.th.mobile.tracking.ui.easymde.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment.NewCreateShipmentFragment
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.ReadyToShipFragment

class NewShipAtShopAdapter (context: Context, fm: FragmentManager): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val context: Context = context
    override fun getCount(): Int {
        // Must match the branches in getItem, because any position beyond 1 falls to the else
        // branch and repeats the create-shipment page.
        return 2
    }

    override fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> NewCreateShipmentFragment.newInstance("")
            1 -> ReadyToShipFragment.newInstance("","")
            else -> NewCreateShipmentFragment.newInstance("")
        }
    }

}
