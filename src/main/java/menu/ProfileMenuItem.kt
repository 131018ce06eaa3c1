package menu

/**
 * One row of the profile menus: its text, the id that the screen routes a tap on, its icon and
 * whether it carries the "new" tag.
 */
data class ProfileMenuItem(
    val title: String,
    val id: String,
    val icon: Int,
    val isNew: Boolean?
)
