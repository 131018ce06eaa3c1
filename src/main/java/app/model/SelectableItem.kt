package app.model

/**
 * One choice in a pick list (gender, ID type, item type, branch type): the code sent on, the text
 * and icon shown, and whether it is picked.
 */
data class SelectableItem(
    val code: String = "",
    val name: String = "",
    val icon: Int = 0,
    var isSelected: Boolean = false
)
