/*
 * Holds one home menu entry; name and icon are Ints, and both flags default to false.
 */
package app.home.model

data class HomeMenuModel(
    val id : String,
    val name : Int,
    val icon : Int,
    val navigation : String,
    val isShowBadge : Boolean = false,
    val textColor : Int? = null,
    val isUserManual : Boolean = false,
)
