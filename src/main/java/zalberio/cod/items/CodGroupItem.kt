/*
 * Group header holding a title resource, a count formatted into it, its group id, and an isExpand
 * flag that the adapter flips by copying.
 */
package zalberio.cod.items

import androidx.annotation.StringRes
import features.zalberio.presentation.shipment.cod.adapter.HandShakeCodItemType

data class CodGroupItem(
    @StringRes val titleResId: Int,
    val count: Int,
    private val groupId: Int,
    val isExpand: Boolean = false
) : CodItem(HandShakeCodItemType.GROUP, groupId) {
    override fun getGroupId(): Int {
        return groupId
    }
}
