/*
 * Fragment pager fed by addFragment, which appends a fragment and its title together so page and
 * title indexes stay aligned.
 */
package ui.booking.pager

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TitledFragmentAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getCount(): Int = fragments.size

    /**
     * Throws IndexOutOfBoundsException for a position past the added pages.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun getItem(position: Int): Fragment = fragments[position]

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }
}
