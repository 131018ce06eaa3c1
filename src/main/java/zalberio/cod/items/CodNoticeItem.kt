/*
 * Notice row belonging to a group, whose text comes from messageRes when that is set and from
 * message otherwise.
 */
package zalberio.cod.items

import androidx.annotation.StringRes
import features.zalberio.presentation.shipment.cod.adapter.HandShakeCodItemType

data class CodNoticeItem(
    val message: String? = null,
    @StringRes val messageRes: Int? = null,
    private val groupId: Int
) : CodItem(HandShakeCodItemType.NOTICE, groupId) {
    override fun getGroupId(): Int {
        return groupId
    }
}
