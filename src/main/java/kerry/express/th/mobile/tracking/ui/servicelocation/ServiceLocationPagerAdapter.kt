/*
 * Supplies a two-page tab pager that shows service locations as a map and as a list, with
 * localized titles read from the given context. getCount fixes the page count at two, and any
 * position other than 0 or 1 falls back to the map page and the map title.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.servicelocation.list.ServiceLocationListFragment
import kerry.express.th.mobile.tracking.ui.servicelocation.map.ServiceLocationMapFragment

class ServiceLocationPagerAdapter(
    fragmentManager: FragmentManager,
    private var mContext: Context
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(
        position: Int
    ): Fragment {
        return when (position) {
            // Both pages are created with the coordinates 0.0, 0.0, and FragmentPagerAdapter calls
            // getItem only when the fragment manager does not already hold that page.
            0 -> ServiceLocationMapFragment.newInstance(0.0, 0.0)
            1 -> ServiceLocationListFragment.newInstance(0.0, 0.0)
            else -> ServiceLocationMapFragment.newInstance(0.0, 0.0)
        }

    }

    override fun getPageTitle(
        position: Int
    ): CharSequence? {
        return when (position) {
            0 -> mContext.getString(R.string.txt_scl_map)
            1 -> mContext.getString(R.string.txt_scl_list)
            else -> mContext.getString(R.string.txt_scl_map)
        }
    }

    override fun getCount(
    ): Int {
        return 2
    }

}
