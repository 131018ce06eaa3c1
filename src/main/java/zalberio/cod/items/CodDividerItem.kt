/*
 * Divider row tied to a group id; the adapter keeps dividers whether their group is expanded or
 * not.
 */
package zalberio.cod.items

import features.zalberio.presentation.shipment.cod.adapter.HandShakeCodItemType

data class CodDividerItem(
    private val groupId: Int
) : CodItem(HandShakeCodItemType.DIVIDER, groupId) {
    override fun getGroupId(): Int {
        return groupId
    }
}
