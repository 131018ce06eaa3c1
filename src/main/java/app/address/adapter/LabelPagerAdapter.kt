/*
 * Supplies the three fixed pages of a ViewPager: single-shipment creation, multi-shipment
 * creation, and the ready-to-ship list. The flag passed to FragmentPagerAdapter is the androidx
 * value that lets only the current page reach the resumed state. FragmentPagerAdapter calls
 * getItem only when it has no fragment yet for a position.
 */
package app.address.adapter

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import features.create_shipment.presentation.create_shipment.CreateMultiShipmentFragment
import features.create_shipment.presentation.single.CreateSingleShipmentFragment
import kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship.ReadyToShipFragment

// Adapter สำหรับ ViewPager
class LabelPagerAdapter(
    private val context: android.content.Context,
    fm: androidx.fragment.app.FragmentManager

) : FragmentPagerAdapter(fm, 1) {

    override fun getCount() = 3

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> CreateSingleShipmentFragment()
            1 -> CreateMultiShipmentFragment()
            // Any position outside 0 to 2 falls back to the single-shipment page.
            2 -> ReadyToShipFragment.newInstance("", "")
            else -> CreateSingleShipmentFragment()
        }
    }

}
