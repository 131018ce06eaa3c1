/*
 * Builds a fixed list of six menu entries. Each entry takes an integer from 0 to 5 in order, its
 * own icon and title resource, and false as its last argument. No entry depends on state or input,
 * so every call returns the same entries in the same order.
 */
package app.menu

import kerry.express.th.mobile.tracking.R
import menuitem.MenuItem
import app.navigation.navigation_manager.NavigationManager
import app.presentation.BaseViewModel

class MenuItemProvider(private val navigationManager: NavigationManager) : BaseViewModel() {

    /**
     * A new mutable list is made on each call, so a caller that casts and changes one result does
     * not affect later results.
     */
    fun buildMenuItems(): List<MenuItem> {
        val items = mutableListOf<MenuItem>()
        items.add(
            MenuItem(
                0,
                R.drawable.firstMenuIcon,
                R.string.firstMenuTitle,
                false
            )
        )
        items.add(
            MenuItem(
                1,
                R.drawable.secondMenuIcon,
                R.string.secondMenuTitle,
                false
            )
        )
        items.add(
            MenuItem(
                2,
                R.drawable.thirdMenuIcon,
                R.string.thirdMenuTitle,
                false
            )
        )
        items.add(
            MenuItem(
                3,
                R.drawable.fourthMenuIcon,
                R.string.fourthMenuTitle,
                false
            )
        )
        items.add(
            MenuItem(
                4,
                R.drawable.fifthMenuIcon,
                R.string.fifthMenuTitle,
                false
            )
        )
        items.add(
            MenuItem(
                5,
                R.drawable.sixthMenuIcon,
                R.string.sixthMenuTitle,
                false
            )
        )
        return items
    }
}
