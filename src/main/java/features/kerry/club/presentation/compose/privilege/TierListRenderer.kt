/*
 * Renders a fixed list of tier models through TierInfoList inside a lazy list item.
 */
package features.kerry.club.presentation.compose.privilege

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TierListRenderer(
	private val tiers: List<KexPrivilegeTierItemModel>
) {
	@Composable
	fun renderTierList(item: LazyItemScope) {
		TierInfoList(tiers = tiers)
	}
}
