/*
 * Holds one tier row's title, icon resource id and point text.
 */
package features.kerry.club.presentation.compose.privilege

data class KexPrivilegeTierItemModel(
	val title: String,
	val iconResId: Int,
	val point: String
)
