/*
 * Shows the privilege badges for the selected tab's tier as a row, rebuilding them from context on
 * each composition; tapping a badge passes it to the dialog callback.
 */
package features.kerry.club.presentation.compose.privilege

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class PrivilegeListRenderer(
	private val context: Context,
	private val onShowPrivilegeInfoDialog: (PrivilegeInfo) -> Unit,
	private val currentTab: MutableState<String>
) {
	@Composable
	fun renderPrivilegeList(item: LazyItemScope) {
		val badges = buildPrivilegeBadges(context, currentTabTier(currentTab))
		BadgeRow(
			badges = badges,
			onClick = { badge ->
				onShowPrivilegeInfoDialog(badge)
			}
		)
	}
}
