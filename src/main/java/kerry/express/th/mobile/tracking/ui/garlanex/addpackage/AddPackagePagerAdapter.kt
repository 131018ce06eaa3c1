/*
 * Supplies a three-page pager whose titles are the small, medium and large type strings, in that
 * order; each page is a new AddPackageFragment.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addpackage

import android.content.Context
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kerry.express.th.mobile.tracking.R

// Behavior 1: only the current fragment is resumed
class AddPackagePagerAdapter(fragmentManager: FragmentManager, private val mContext: Context) : FragmentPagerAdapter(fragmentManager, 1) {

    override fun getCount(): Int {
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when(position) {
            1-> mContext.getString(R.string.first_mile_add_package_type_medium)
            2-> mContext.getString(R.string.first_mile_add_package_type_large)
            else -> mContext.getString(R.string.first_mile_add_package_type_small)
        }
    }

    override fun getItem(position: Int): Fragment {
        // The position is not passed on, so every page starts as small until setPackageType is
        // called on it.
        return AddPackageFragment.create()
    }
}
