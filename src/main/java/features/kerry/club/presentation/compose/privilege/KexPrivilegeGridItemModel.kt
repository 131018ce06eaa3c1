/*
 * Holds one privilege grid cell's text, icon resource id and enabled flag.
 */
package features.kerry.club.presentation.compose.privilege

data class KexPrivilegeGridItemModel(
    val title: String,
    val description: String,
    val iconResId: Int,
    val enabled: Boolean
)
