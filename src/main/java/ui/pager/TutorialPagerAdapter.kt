/*
 * Pager adapter showing fragments in the order added; getCount follows the list size and getItem
 * throws for positions beyond it.
 */
package ui.pager

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TutorialPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    fun addFragment(fragment: Fragment) = fragments.add(fragment)
}
