/*
 * Renders the privilege footer inside a lazy list item; its two buttons open the membership
 * comparison and contact-us dialogs by setting the dialog flags passed to this renderer.
 */
package features.kerry.club.presentation.compose.privilege

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class MembershipButtonsRenderer(
	private val isShowMembershipComparisonDialog: MutableState<Boolean>,
	private val isShowContactUsDialog: MutableState<Boolean>
) {
	@Composable
	fun renderMembershipButtons(item: LazyItemScope) {
		PrivilegeFooter(
			onComparisonClick = { showMembershipComparisonDialog(isShowMembershipComparisonDialog, true) },
			onContactClick = { showContactUsDialog(isShowContactUsDialog, true) }
		)
	}
}
