package app.menu

import kerry.express.th.mobile.tracking.R.drawable as DrawableRes
import kerry.express.th.mobile.tracking.R.string as StringRes
import menuitem.MenuItem
import app.navigation.navigation_manager.NavigationManager
import app.presentation.BaseViewModel

class MenuItemProvider(private val navigationManager: NavigationManager) : BaseViewModel() {

    /**
     * Builds six entries with ids 0 to 5 in display order, each with its final boolean argument
     * false.
     */
    fun buildMenuItems(): List<MenuItem> {
        // A fresh list on each call, so separate calls never share state.
        val items = mutableListOf<MenuItem>()
        items.add(
            MenuItem(
                0,
                DrawableRes.firstMenuIcon,
                StringRes.firstMenuTitle,
                false
            )
        )
        items.add(
            MenuItem(
                1,
                DrawableRes.secondMenuIcon,
                StringRes.secondMenuTitle,
                false
            )
        )
        items.add(
            MenuItem(
                2,
                DrawableRes.thirdMenuIcon,
                StringRes.thirdMenuTitle,
                false
            )
        )
        items.add(
            MenuItem(
                3,
                DrawableRes.fourthMenuIcon,
                StringRes.fourthMenuTitle,
                false
            )
        )
        items.add(
            MenuItem(
                4,
                DrawableRes.fifthMenuIcon,
                StringRes.fifthMenuTitle,
                false
            )
        )
        items.add(
            MenuItem(
                5,
                DrawableRes.sixthMenuIcon,
                StringRes.sixthMenuTitle,
                false
            )
        )
        return items
    }
}
