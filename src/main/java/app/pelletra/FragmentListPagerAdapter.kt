/*
 * Keeps fragments in the order addFragment receives them and hands them to a ViewPager by
 * position.
 */
package app.pelletra

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

// Behavior 1: only the current fragment is resumed
class FragmentListPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, 1) {
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * The list only grows, so a fragment's page index is its insertion index.
     */
    fun addFragment(fragment: Fragment): Boolean {
        return fragments.add(fragment)
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
