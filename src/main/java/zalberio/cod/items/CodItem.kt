/*
 * Base row holding a view type and a group id; as a plain open class, it compares by identity.
 */
package zalberio.cod.items

import features.zalberio.presentation.shipment.cod.adapter.HandShakeCodItemType

open class CodItem(
    val itemType: HandShakeCodItemType,
    private val groupId: Int
) {
    open fun getGroupId(): Int = groupId
}
