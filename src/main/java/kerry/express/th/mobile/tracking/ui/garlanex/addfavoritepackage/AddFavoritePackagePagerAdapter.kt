/*
 * Supplies three tabs whose titles are the same string resources the fragment compares in
 * setPackageType. Each position gets a fresh form fragment with no type passed in, so it starts as
 * normal unless the host calls setPackageType. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the current page is resumed.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addfavoritepackage

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import kerry.express.th.mobile.tracking.R

class AddFavoritePackagePagerAdapter(fragmentManager: FragmentManager, private val mContext: Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 3

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> mContext.getString(R.string.created_package_tab_normal)
            1 -> mContext.getString(R.string.created_package_tab_oversize)
            2 -> mContext.getString(R.string.created_package_tab_irregular)
            else -> mContext.getString(R.string.created_package_tab_normal)
        }
    }

    override fun getItem(position: Int): Fragment {
        return AddFavoritePackageFragment.newInstance()
    }
}
