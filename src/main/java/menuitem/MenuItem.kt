package menuitem

/**
 * One entry of the menu that MenuItemProvider builds: its position id, icon and title resources,
 * and whether it carries the "new" tag (as ProfileMenuItem does).
 */
data class MenuItem(
    val id: Int,
    val icon: Int,
    val title: Int,
    val isNew: Boolean
)
