/*
 * Converts a resource holding item-type responses into one holding domain item-type models,
 * passing the mapped list and the original resource to ResourceSourceCopier.withValue.
 */
package app.booking.mapping

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier
import co.th.data.models.remote.pickup.item.ItemTypeResponse
import co.th.domain.entities.booking_creation.recipient.ItemTypeModel

fun Resource<List<ItemTypeResponse>>.toItemTypeModels(): Resource<List<ItemTypeModel>> {
    return ResourceSourceCopier.withValue(
        value?.map {
            ItemTypeModel(
                id = it.id,
                imageUrl = ItemTypeModel.ImageUrl(
                    active = it.imageUrl?.active,
                    normal = it.imageUrl?.normal
                ),
                name = it.name,
                orderNo = it.orderNo
            )
        },
        this
    )
}
