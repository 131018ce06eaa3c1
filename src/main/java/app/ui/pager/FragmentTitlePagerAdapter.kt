/*
 * Serves fragments to a ViewPager in the order they were added, with one tab title for each page.
 */
package app.ui.pager

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Pager adapter of fragments that also supports custom tab titles
 */
class FragmentTitlePagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * Adding both together keeps fragments and titles index-aligned, which getItem and
     * getPageTitle rely on.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }
}
